/*
 * An open class that adds no members to Base, so other classes can extend it.
 */
package unnamed

open class DefaultBase : Base()
