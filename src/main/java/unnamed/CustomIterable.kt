/*
 * Lets any implementer be looped over with for, through its operator iterator.
 */
package unnamed

interface CustomIterable<T> {
    operator fun iterator(): Iterator<T>
}
