/*
 * Declares getDispatcher, which returns an IntRange chosen by each implementation.
 */
package unnamed

interface DispatcherProvider {

    fun getDispatcher(): IntRange

}
