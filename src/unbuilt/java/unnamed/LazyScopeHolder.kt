package unnamed

/**
 * Holds the [koin] instance, the [scope] (its root scope by default) and the
 * parameters built by [instanceFactory], or empty parameters when none are given.
 */
class LazyScopeHolder(
    val koin: ScopeManager? = null,
    val scope: Scope2? = koin?.rootScope,
    val instanceFactory: (() -> VarargsHolder)? = null
) {
    /**
     * When no factory is given, an empty parameters holder is used.
     */
    val instance: VarargsHolder = instanceFactory?.invoke()
            ?: ParametersHolderFactory.createParametersHolder()
}
