/*
 * Orders two nullable values with null first, and identical references as equal.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
fun <T : Comparable<*>> compareNullable(
    a: T?,
    b: T?,
): Int {
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1
    return (a as Comparable<Any>).compareTo(b)
}
