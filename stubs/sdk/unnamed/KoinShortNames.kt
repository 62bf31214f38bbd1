/*
 * Stand-in for the shortened Koin names that the shipped build gave the component interface and
 * the two members the repositories call under them (the root scope, a typed get); each hands on
 * to Koin itself.
 */
package unnamed

import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

typealias q55 = KoinComponent

fun Koin.c(): Scope = rootScope

fun <T> Scope.e(clazz: KClass<*>, qualifier: Qualifier?, parameters: (() -> DefinitionParameters)?): T =
    get(clazz, qualifier, parameters)
