/*
 * Drops consecutive repeated items; the last-seen value is shared by all subscribers.
 */
package com.jalroza.domain.utils.extensions

import unnamed.Observable

fun <T> Observable<T>.nonRepeating(): Observable<T> {
    var previousValue: T? = null

    return this.filter { it != previousValue }
            .doOnNext { previousValue = it }
}
