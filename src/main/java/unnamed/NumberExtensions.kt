/*
 * Elvis fallbacks: null gives 0L or 0.0; other values pass through.
 */
package unnamed

/*
 * A missing amount or id counts as zero.
 */

fun Long?.orZero(): Long = this ?: 0L

fun Double?.orZero(): Double = this ?: 0.0
