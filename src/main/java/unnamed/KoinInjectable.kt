/*
 * Single-method contract taking a Koin Scope and returning nothing.
 */
package unnamed

import org.koin.core.scope.Scope

interface KoinInjectable {
    fun installModule(koinScope: Scope): Unit
}
