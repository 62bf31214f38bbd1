/*
 * Keyed collection of elements, where each Element is itself a one-entry context. The plus
 * operator folds the right-hand context's elements into the left one, so an element replaces any
 * existing element with the same key. Any element under the ContinuationInterceptor key is moved
 * to the outermost position of the combined result.
 */
package unnamed

interface CallContext {

    operator fun <E : Element> get(key: Key<E>): E?

    fun <R> fold(initial: R, operation: (R, Element) -> R): R

    operator fun plus(context: CallContext): CallContext =
        if (context === EmptyContext) this else // fast path
            context.fold(this) { acc, element ->
                val removed = acc.minusKey(element.key)
                when {
                    removed === EmptyContext -> element // fast path
                    else -> {
                        // the interceptor is always kept as the outermost element
                        val interceptor = removed[ContinuationInterceptor]
                        if (interceptor == null) CombinedContext(removed, element) else {
                            val left = removed.minusKey(ContinuationInterceptor)
                            // Only the interceptor was left, so the new element sits directly
                            // inside it.
                            if (left === EmptyContext) CombinedContext(element, interceptor) else
                                CombinedContext(CombinedContext(left, element), interceptor)
                        }
                    }
                }
            }

    fun minusKey(key: Key<*>): CallContext

    interface Key<E : Element>

    interface Element : CallContext {

        val key: Key<*>

        @Suppress("UNCHECKED_CAST")
        override operator fun <E : Element> get(key: Key<E>): E? =
            if (this.key == key) this as E else null

        override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
            operation(initial, this)

        override fun minusKey(key: Key<*>): CallContext =
            if (this.key == key) EmptyContext else this
    }
}
