/*
 * Adds every element, returning true when at least one add changed this collection.
 */
package unnamed

public inline fun <T> MutableCollection<in T>.addAll(elements: Iterable<T>): Boolean {
    if (elements is Collection) return addAll(elements)
    var result = false
    for (item in elements)
        if (add(item)) result = true
    return result
}
