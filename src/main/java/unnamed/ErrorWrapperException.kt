/*
 * Exception that carries a message and keeps the causing exception as its cause.
 */
package unnamed

class ErrorWrapperException(msg: String, parent: Exception) : Exception(msg, parent) {

}
