/*
 * Abstract base whose subclasses must supply a read-only item count.
 */
package unnamed

abstract class ItemCounter {

    abstract val itemCount: Int
}
