/*
 * Runs AppModuleDefinition once over a new Module to build it.
 */
package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

val module: Module = module(moduleDeclaration = AppModuleDefinition)
