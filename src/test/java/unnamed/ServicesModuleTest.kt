/*
 * Checks that every definition servicesModule registers can be resolved from the running Koin
 * container, reading the module's internal definition list through reflection and resolving each
 * entry by its primary type.
 */
package unnamed

import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module

class ServicesModuleTest : BackendTest() {

    @Test
    fun everyUseCaseTheServicesModuleRegistersResolves() {
        @Suppress("UNCHECKED_CAST")
        val definitions = Module::class.java.getMethod("getDefinitions\$koin_core").invoke(servicesModule)
            as List<BeanDefinition<*>>
        // Without this lower bound, an empty list from the reflective read would let the loop
        // below pass without resolving anything.
        assertTrue(definitions.size > 60)
        definitions.forEach { getKoin().get<Any>(it.primaryType, null, null) }
    }
}
