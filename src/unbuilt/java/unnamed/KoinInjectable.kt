package unnamed

interface KoinInjectable {
    /**
     * Implementations register their definitions into the given scope.
     */
    fun installModule(koinScope: Scope): Unit
}
