package unnamed

/**
 * Creates a [Pair] with the receiver as the first and [b] as the second value.
 */
infix fun <A, B> A.pair(b: B): Pair<A, B> = Pair(this, b)
