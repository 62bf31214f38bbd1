/*
 * A marker class that adds nothing to what it extends.
 */
package unnamed

open class EmptyMarker: dw4()
