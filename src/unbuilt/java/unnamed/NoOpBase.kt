/*
 * Declares an open subclass of DefaultBase that adds no members.
 */
package unnamed

open class NoOpBase : DefaultBase()
