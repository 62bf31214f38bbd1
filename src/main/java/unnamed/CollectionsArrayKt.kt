package unnamed

import java.util.Arrays

private val EMPTY: Array<Any?> = arrayOfNulls(0)

/**
 * Relies on the iterator rather than the reported size, so a collection that shrinks or grows
 * during copying still yields exactly the elements seen.
 */
fun collectionToArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    // Every empty collection shares one zero-length array.
    if (size == 0) return EMPTY
    val iterator = collection.iterator()
    if (!iterator.hasNext()) return EMPTY
    var result = arrayOfNulls<Any>(size)
    var index = 0
    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            if (!iterator.hasNext()) return result
            // Grow by half; on overflow use the largest allowed size
            val newSize = index * 3 + 1 ushr 1
            result = Arrays.copyOf(result, if (newSize > index) newSize else if (index < Int.MAX_VALUE - 2) Int.MAX_VALUE - 2 else throw OutOfMemoryError())
        } else if (!iterator.hasNext()) {
            // Trims unused slots when fewer elements arrived than the size reported.
            return Arrays.copyOf(result, index)
        }
    }
}

/**
 * Follows the toArray(array) contract: the given array is reused when large enough, and the slot
 * after the last element is set to null.
 */
fun collectionToArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size = collection.size
    if (size == 0) {
        // Mark the end of the (empty) content in the given array
        if (array.size > 0) array[0] = null
    } else {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            // Fill the given array if it is large enough, else a new one of the same component type
            @Suppress("UNCHECKED_CAST")
            var result: Array<Any?> = if (size <= array.size) array else java.lang.reflect.Array.newInstance(
                array.javaClass.componentType, size
            ) as Array<Any?>
            var index = 0
            while (true) {
                result[index++] = iterator.next()
                if (index >= result.size) {
                    if (!iterator.hasNext()) return result
                    // Grow by half; on overflow use the largest allowed size
                    val newSize = index * 3 + 1 ushr 1
                    result = Arrays.copyOf(result, if (newSize > index) newSize else if (index < Int.MAX_VALUE - 2) Int.MAX_VALUE - 2 else throw OutOfMemoryError())
                } else if (!iterator.hasNext()) {
                    // Only when the caller's array was filled does the null terminator go after
                    // the last element; otherwise a trimmed copy is returned.
                    if (result === array) {
                        array[index] = null
                        return array
                    }
                    return Arrays.copyOf(result, index)
                }
            }
        }
        if (array.size > 0) array[0] = null
    }
    return array
}
