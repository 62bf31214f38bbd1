package unnamed

/**
 * Creates a [DefinitionRegistry] with the given flags and applies [moduleDeclaration] to it.
 */
fun buildModule(
    isRequiredOverride: Boolean = false,
    isOptionalOverride: Boolean = false,
    moduleDeclaration: DefinitionRegistry.() -> Unit
): DefinitionRegistry {
    // The flags are fixed before the declaration block runs, so definitions inside see them.
    return DefinitionRegistry(
        isRequiredOverride = isRequiredOverride,
        isOptionalOverride = isOptionalOverride
    ).apply(moduleDeclaration)
}
