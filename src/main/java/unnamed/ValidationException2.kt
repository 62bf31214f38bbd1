/*
 * Exception that carries only a message string, with no cause.
 */
package unnamed

class ValidationException2(msg:String) : Exception(msg)
