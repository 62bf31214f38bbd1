/*
 * Defines a plain Exception subclass that carries only a message.
 */
package unnamed

class MessageException(msg: String): Exception(msg)
