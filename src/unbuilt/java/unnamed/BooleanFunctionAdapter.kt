/*
 * Wraps a Boolean lambda and invokes it again on every call to a().
 */
package unnamed

class BooleanFunctionAdapter(
    private val block: () -> Boolean
) : wg.c {
    override fun a(): Boolean {
        return block.invoke()
    }
}
