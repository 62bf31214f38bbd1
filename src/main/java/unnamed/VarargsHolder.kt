/*
 * Wraps any number of nullable values; ParametersHolder is its alias.
 */
package unnamed

class VarargsHolder(vararg val values: Any?)

typealias ParametersHolder = VarargsHolder
