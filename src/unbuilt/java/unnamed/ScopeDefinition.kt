/*
 * Identifies a scope by its qualifier alone, so definitions with different factories still count
 * as equal in sets and maps. dropInstance calls create on each factory's non-null instanceFactory,
 * passing a holder that wraps the given scope.
 */
package unnamed

class ScopeDefinition(val qualifier: Qualifier) {

    val factories = HashSet<InstanceDefinition<*>>()

    fun dropInstance(instance: Scope2) {
        factories.forEach {
            it.instanceFactory?.create(LazyScopeHolder(scope = instance))
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScopeDefinition) return false

        if (qualifier != other.qualifier) return false

        return true
    }

    override fun hashCode(): Int {
        return qualifier.hashCode()
    }

    override fun toString(): String {
        return "ScopeDefinition(qualifier=$qualifier)"
    }

}
