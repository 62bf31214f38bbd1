/*
 * Caches the JVM class name of each KClass in a concurrent map. On a miss the name is computed and
 * stored, so two threads racing on the same key only write the same value twice.
 */
@file:JvmName("ClassNameCache")

package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

@JvmField
val cache: MutableMap<KClass<*>, String> = ConcurrentHashMap()

fun KClass<*>.getFullName(): String {
    return cache[this] ?: loadName(this)
}

private fun loadName(identifier: KClass<*>): String {
    return identifier.java.name.also {
        cache[identifier] = it
    }
}
