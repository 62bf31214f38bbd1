/*
 * Defines a Throwable subclass that carries no message or extra data.
 */
package unnamed

class FlowException : Throwable()
