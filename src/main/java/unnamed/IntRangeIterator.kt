/*
 * Yields start, start+step and so on, stopping after the value equal to end.
 */
package unnamed

import java.util.NoSuchElementException

/**
 * An [Iterator] over an arithmetic progression of [Int]s
 */
internal class IntRangeIterator(start: Int, private val end: Int, private val step: Int) : IntIterator() {
    /**
     * Empty when step points away from end, e.g. start 5, end 1, step 1.
     */
    private var remaining = if (step > 0) start <= end else start >= end
    private var nextValue = if (remaining) start else end

    override fun hasNext(): Boolean {
        return remaining
    }

    override fun nextInt(): Int {
        val value = nextValue
        // Returning end clears remaining, so a further call throws.
        if (value == end) {
            if (!remaining) throw NoSuchElementException()
            remaining = false
        }
        else {
            nextValue += step
        }
        return value
    }
}
