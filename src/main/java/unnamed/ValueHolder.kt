/*
 * An already computed Lazy: isInitialized is always true, toString shows value.
 */
package unnamed

import java.io.Serializable

class ValueHolder<out T>(override val value: T) : Lazy<T>, Serializable {
    override fun isInitialized() = true
    override fun toString() = value.toString()
}
