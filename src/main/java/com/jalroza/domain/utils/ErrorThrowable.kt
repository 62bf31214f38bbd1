/*
 * A Throwable carrying an error code, which toError turns back into an Error.
 */
package com.jalroza.domain.utils

class ErrorThrowable(val code:Int, override val message: String? = null, private val throwable:Throwable? = null) : Throwable(message) {

   fun toError() = Error(code, message, throwable)
}
