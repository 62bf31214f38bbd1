package unnamed

import org.koin.core.KoinComponent

/**
 * Marks a class that takes its dependencies from Koin.
 */
interface KoinAware : KoinComponent
