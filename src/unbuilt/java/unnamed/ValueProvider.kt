/*
 * Combines a property with a no-argument function yielding V, plus a factory accessor.
 */
package unnamed

import kotlin.reflect.KProperty
import kotlin.reflect.KFunction

interface ValueProvider<V> : KProperty<V>, () -> V {

    interface ValueFactory<V> : KFunction, () -> V

    fun builder(): ValueFactory<V>

    fun get(): V

}
