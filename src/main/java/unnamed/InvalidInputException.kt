/*
 * Defines a Throwable subclass that carries only a message string, for invalid input.
 */
package unnamed

class InvalidInputException(s: String) : Throwable(s)
