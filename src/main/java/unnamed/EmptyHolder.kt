/*
 * Declares an open class with no members that other types may extend.
 */
package unnamed

open class EmptyHolder
