package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * Key-value property holder backed by a mutable map.
 */
data class Properties(val data: MutableMap<String, Any> = ConcurrentHashMap()) {
    fun <T> put(key: String, value: T) {
        // ConcurrentHashMap rejects nulls, so a null value throws here.
        data[key] = value as Any
    }
}
