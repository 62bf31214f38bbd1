/*
 * Owns the root scope and registry. Other scopes close by removing their instance factory by id.
 */
package unnamed

class ScopeManager {
    val scopeRegistry = ModuleRegistry()

    init {
        DefinitionRegistry()
    }

    val rootScope = Scope("-Root-", true, this)

    fun closeRootScope() {
        rootScope.close()
    }

    fun closeScope(scopeId: String) {
        scopeRegistry.removeInstanceFactory(scopeId)
    }

}
