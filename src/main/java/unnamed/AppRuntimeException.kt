/*
 * Declares an open, argument-free RuntimeException that other exceptions can extend.
 */
package unnamed

open class AppRuntimeException : RuntimeException()
