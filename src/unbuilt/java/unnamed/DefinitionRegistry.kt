/*
 * Stores each added u55 in insertion order after applyOptions sets two flags through def.g(). A
 * true constructor override forces its flag true for every definition, whatever the x55 options
 * say.
 */
package unnamed

class DefinitionRegistry(
    private val isRequiredOverride: Boolean,
    private val isOptionalOverride: Boolean
) {

    val definitions = arrayListOf<u55<*>>()
    val observers = arrayListOf<z65>()

    fun <T> addDefinition(def: u55<T>, options: x55) {
        applyOptions(def, options)
        definitions.add(def)
    }

    private fun applyOptions(def: u55<*>, options: x55) {
        def.g().c(options.b() || isRequiredOverride)
        def.g().d(options.a() || isOptionalOverride)
    }
}
