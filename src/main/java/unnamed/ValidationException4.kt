/*
 * Declares an exception that carries only a message, which is passed directly to Exception.
 */
package unnamed

class ValidationException4(s: String) : Exception(s)
