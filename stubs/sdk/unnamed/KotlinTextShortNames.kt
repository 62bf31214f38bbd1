/*
 * Stand-in for the shortened Kotlin text name that the shipped build gave the string function
 * that order code applies to a fulfilment mode before comparing it: it hands on to lowercase().
 */
package unnamed

object t05 {
    @JvmStatic
    fun f(mode: String): String = mode.lowercase()
}
