/*
 * An Exception subclass that passes only a message to its parent.
 */
package unnamed

class ValidationException3(msg: String) : Exception(msg) {
}
