/*
 * A singleton named Unit whose toString returns the same text as kotlin.Unit's.
 */
package unnamed

object Unit {

    override fun toString(): String = "kotlin.Unit"

}
