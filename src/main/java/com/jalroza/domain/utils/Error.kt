/*
 * An error value with a numeric code; the throwable constructor always uses code 0.
 */
package com.jalroza.domain.utils

data class Error(
    val code: Int,
    val message:String? = null,
    val cause:Throwable? = null
){

    constructor(throwable: Throwable): this(0, throwable.localizedMessage, throwable )

}
