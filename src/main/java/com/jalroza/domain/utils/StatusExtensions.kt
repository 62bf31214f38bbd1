/*
 * Turns throwables, Error values and plain values into Status objects, or into relays seeded with
 * them; toError and toThrowable convert between Error and ErrorThrowable in both directions.
 */
@file:JvmName("StatusKt")

package com.jalroza.domain.utils

import unnamed.BehaviorRelay

fun <T> Throwable.toErrorRelay(): BehaviorRelay<Status<T>> = BehaviorRelay.createDefault(toErrorStatus<T>())

fun <T> Throwable.toErrorStatus(): Status.OnError<T> {
    // A failure that is not an ErrorThrowable gets code -1 and keeps the original as its cause.
    return if (this is ErrorThrowable) Status.OnError(this.toError())
    else Status.OnError(ErrorThrowable(-1, this.message, this).toError())
}

fun <T> Error.toStatus(): Status<T> = Status.OnError<T>(this)

fun <T>toSuccessRelay(t:T) : BehaviorRelay<Status<T>> = BehaviorRelay.createDefault(t.toSuccessStatus())
fun <T>T.toSuccessStatus() : Status<T> = Status.OnSuccess(this)

fun Error.toThrowable() = ErrorThrowable(code, message, cause)
