/*
 * Hands out a new ParametersHolder on every call.
 */
package unnamed

object ParametersHolderFactory {
    fun createParametersHolder(): ParametersHolder = ParametersHolder()
}
