/*
 * Declares an open model class with no body of its own, extending NoOpBase.
 */
package unnamed

open class PlaceholderModel : NoOpBase()
