/*
 * Single-method interface that takes two nullable values and returns one, so a Kotlin lambda can
 * stand in for it.
 */
package unnamed

fun interface Function2 {

    fun d(a: Any?, b: Any?): Any?
}
