/*
 * Lazily filters a wrapped xz4 source, yielding only items whose predicate result equals keepWhen,
 * so passing false keeps the non-matching items. Each iterator reads from the source only when
 * hasNext or next needs the following match.
 */
package unnamed

class FilterSequence<T>(
    private val sequence: xz4<T>,
    private val keepWhen: Boolean,
    private val predicate: (T) -> Boolean
) : xz4<T> {

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextItem: T? = null
        val iterator = sequence.iterator()

        // -1: not computed yet, 0: no more items, 1: nextItem is ready
        var nextState = -1

        fun calcNext() {
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (predicate(item) == keepWhen) {
                    nextItem = item
                    nextState = 1
                    return
                }
            }
            nextState = 0
        }

        override fun hasNext(): Boolean {
            if (nextState == -1) calcNext()
            return nextState == 1
        }

        override fun next(): T {
            if (nextState == -1) calcNext()
            if (nextState == 0) throw NoSuchElementException()
            val result = nextItem
            // Resets the cache so the next call searches again, and drops the iterator's reference
            // to the returned item.
            nextItem = null
            nextState = -1
            @Suppress("UNCHECKED_CAST")
            return result as T
        }
    }
}
