/*
 * Array extensions; sortWith sorts in place, skipping arrays shorter than two elements.
 */
package unnamed

import java.util.Comparator

fun <T> Array<out T>.asList(): List<T> {
    return zv4.a(this)
}

public fun <T> Array<out T>.sortWith(comparator: Comparator<in T>) {
    if (size > 1) java.util.Arrays.sort(this, comparator)
}
