/*
 * Int and Double helpers for clamping values, building descending and half-open ranges, and
 * picking a random value from a range.
 */
package unnamed

import java.util.NoSuchElementException

public fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
    // An inverted range such as 5..3 throws. Otherwise a value below the range returns the
    // minimum, and a value above it returns the maximum.
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

public infix fun Int.downTo(to: Int): IntRange {
    // Step -1 gives a descending closed range: 5 downTo 2 covers 5, 4, 3, 2.
    return IntRange.fromClosedRange(this, to, -1)
}

public fun IntRange.random(random: RandomGenerator): Int {
    try {
        return random.nextIntInRange(this)
    } catch (e: IllegalArgumentException) {
        // The generator's IllegalArgumentException is rethrown as NoSuchElementException.
        throw NoSuchElementException(e.message)
    }
}

public infix fun Int.until(to: Int): IntRange {
    // This guard stops to - 1 from overflowing. For example, 2 until 5 covers 2, 3 and 4.
    if (to <= Int.MIN_VALUE) return IntRange.empty
    return IntRange(this, to - 1)
}

public fun Int.coerceAtLeast(minimumValue: Int): Int {
    if (this < minimumValue) return minimumValue
    return this
}

public fun Double.coerceAtMost(maximumValue: Double): Double {
    if (this > maximumValue) return maximumValue
    return this
}

public fun Int.coerceAtMost(maximumValue: Int): Int {
    if (this > maximumValue) return maximumValue
    return this
}
