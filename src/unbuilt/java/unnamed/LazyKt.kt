/*
 * Returns a Lazy backed by SynchronizedLazyImpl, which runs initializer on first access.
 */
package unnamed

fun <T> lazy(initializer: () -> T): Lazy<T> {
    return SynchronizedLazyImpl(initializer)
}
