/*
 * Maps a CustomIterable lazily. Each iterator() call opens a new iterator on the source. The
 * transformer runs once per next() call, and remove() always throws.
 */
package unnamed

internal class TransformingSequence<T, R>(private val sequence: CustomIterable<T>,
                                          private val transformer: (T) -> R) : CustomIterable<R> {
    override fun iterator(): MutableIterator<R> = object : MutableIterator<R> {
        val source = sequence.iterator()

        override fun remove() {
            throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }

        override fun next() = transformer(source.next())

        override fun hasNext() = source.hasNext()
    }
}
