/*
 * Immutable, serializable two-value holder. Pair(1, "x") prints as "(1, x)".
 */
package unnamed

import java.io.Serializable

data class Pair<out A, out B>(
    val first: A,
    val second: B
) : Serializable {

    override fun toString(): String = "($first, $second)"
}
