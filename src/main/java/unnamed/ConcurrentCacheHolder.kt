package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * Creates a [ConcurrentHashMap] on construction without keeping a reference to it.
 */
class ConcurrentCacheHolder {
    /**
     * The map is not stored, so it can be collected right after construction.
     */
    init {
        ConcurrentHashMap<Any, Any>()
    }
}
