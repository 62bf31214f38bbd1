/*
 * Declares a named callable that takes any number of nullable arguments and returns R.
 */
package unnamed

interface Invocable<R> {

    val name: String

    operator fun invoke(vararg args: Any?): R
}
