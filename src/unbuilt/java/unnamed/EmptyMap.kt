/*
 * Provides one serializable map that is always empty, with no keys or values. readResolve returns
 * this same object after deserialization, so only one instance exists. It equals any empty map,
 * and its views come from EmptySet and EmptyList.
 */
package unnamed

import java.io.Serializable

internal object EmptyMap : Map<Any?, Nothing>, Serializable {
    private fun readResolve(): Any = EmptyMap

    override val size: Int get() = 0
    override fun isEmpty(): Boolean = true
    override fun containsKey(key: Any?): Boolean = false
    override fun containsValue(value: Nothing): Boolean = false
    override fun get(key: Any?): Nothing? = null
    override fun equals(other: Any?): Boolean = other is Map<*, *> && other.isEmpty()
    override fun hashCode(): Int = 0
    override fun toString(): String = "{}"

    override val entries: Set<Map.Entry<Nothing, Nothing>>
        get() = EmptySet
    override val keys: Set<Nothing>
        get() = EmptySet
    override val values: Collection<Nothing>
        get() = EmptyList
}
