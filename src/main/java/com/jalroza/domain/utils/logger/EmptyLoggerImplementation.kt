/*
 * Logger that discards everything: each level's method, including the error overload taking a
 * Throwable, returns Unit and does nothing, so callers can log with no output.
 */
package com.jalroza.domain.utils.logger

class EmptyLoggerImplementation : LoggerInterface {

    override fun d(tag: String, message: String) = Unit
    override fun w(tag: String, message: String) = Unit
    override fun e(tag: String, message: String) = Unit
    override fun v(tag: String, message: String) = Unit
    override fun i(tag: String, message: String) = Unit
    override fun wtf(tag: String, message: String) = Unit
    override fun e(tag: String, message: String, throwable: Throwable) = Unit
}
