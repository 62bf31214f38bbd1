/*
 * Lets subclasses report an integer item type.
 */
package unnamed

abstract class ViewTypeProvider {

    abstract fun getItemType(): Int
}
