/*
 * An Exception that carries only a message and no cause.
 */
package unnamed

class ValidationException(msg: String) : Exception(msg)
