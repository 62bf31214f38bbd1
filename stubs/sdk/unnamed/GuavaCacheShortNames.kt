/*
 * Stand-in for the shortened Guava cache names that the shipped build gave the loading cache, its
 * builder and its loader, with the few members the repositories call under them (newBuilder,
 * maximumSize, expireAfterWrite, build, load, invalidate); each hands on to Guava's cache itself.
 */
package unnamed

import com.google.common.cache.CacheBuilder
import com.google.common.cache.CacheLoader
import com.google.common.cache.LoadingCache
import java.util.concurrent.TimeUnit

typealias sd3<K, V> = LoadingCache<K, V>

fun <K : Any, V : Any> sd3<K, V>.a(key: K) = invalidate(key)

class od3 private constructor(private val builder: CacheBuilder<Any, Any>) {
    fun w(maximumSize: Long) = od3(builder.maximumSize(maximumSize))

    fun g(duration: Long, unit: TimeUnit) = od3(builder.expireAfterWrite(duration, unit))

    fun <K : Any, V : Any> b(loader: pd3<K, V>): sd3<K, V> = builder.build(loader)

    companion object {
        @JvmStatic
        fun y() = od3(CacheBuilder.newBuilder())
    }
}

abstract class pd3<K : Any, V : Any> : CacheLoader<K, V>() {
    abstract fun a(key: K): V

    override fun load(key: K): V = a(key)
}
