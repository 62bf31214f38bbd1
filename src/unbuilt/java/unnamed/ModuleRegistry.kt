/*
 * Merges definition modules into definitions keyed by each scope qualifier's string, and keeps
 * scopes by id. Loading adds each observer of a module through addDefinition. The first definition
 * for a qualifier is stored as a copy, and later ones only add their factories to it.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

class ModuleRegistry {

    private val definitions: ConcurrentHashMap<String, ScopeDefinition> = ConcurrentHashMap()

    private val instanceFactories: ConcurrentHashMap<String, Scope2> = ConcurrentHashMap()
    fun loadModule(module: DefinitionRegistry) {
        for (v in module.observers) {
            addDefinition(v)
        }
    }

    /**
     * Returns a live view of the map's values, not a snapshot.
     */
    fun getDefinitions(): Collection<ScopeDefinition> = definitions.values

    fun loadModules(modules: Iterable<DefinitionRegistry>) {
        modules.forEach { module ->
            loadModule(module)
        }
    }

    fun addDefinition(scope: Scope3<*>) {
        val existingDefinition = definitions[scope.scopeQualifier.toString()]
        if (existingDefinition == null) {
            definitions[scope.scopeQualifier.toString()] = scope.copy()
        } else {
            existingDefinition.factories.addAll(scope.getDefinitions())
        }
    }

    fun removeInstanceFactory(id: String) {
        instanceFactories.remove(id)
    }

    fun registerInstanceFactory(scope: Scope2) {
        instanceFactories[scope.id] = scope
    }

    /**
     * Registers the root scope so that it can be looked up by its id.
     */
    fun loadKoin(koin: ScopeManager) {
        registerInstanceFactory(koin.rootScope)
    }

}
