package unnamed

import kotlin.reflect.KFunction

/**
 * Reads a value of type [V] from a receiver of type [T].
 */
interface Accessor<T,V>: vz4<V>, Function1<T,V>{

    /**
     * Optional conversion step that also acts as a selection callback.
     */
    interface Handler2<T,V>: KFunction, Function1<T,V>

    val converter: Handler2<T,V>?

    fun get(value: T): V
}
