/*
 * Open factory whose create() builds a new ThreadLocalRandomProvider on each call.
 */
package unnamed

open class ValueFactory {
    open fun create(): RandomGenerator {
        return ThreadLocalRandomProvider()
    }
}
