/*
 * Unchecked exception that carries either no message or a given message, and never a cause.
 */
package unnamed

class AppException : RuntimeException {
    constructor() : super()
    constructor(message: String) : super(message)
}
