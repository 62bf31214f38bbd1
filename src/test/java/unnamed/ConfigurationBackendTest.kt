/*
 * Runs two use cases from Koin under BackendTest: the app version request must return its required
 * and recommended versions, and the meta request must return a support email.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.get

class ConfigurationBackendTest : BackendTest() {

    @Test
    fun appVersionComesFromTheConfigurationService() {
        val version = get<AppVersionUseCase>().execute(AppVersionUseCase.VersionRequest()).value().version
        assertEquals("10.0.0", version.requiredVersion)
        assertEquals(10040000, version.recommendedVersionComparable)
    }

    @Test
    fun metaComesFromTheMetaService() {
        val meta = get<MetaUseCase>().execute(MetaUseCase.MetaRequest()).value().meta
        // supportEmail is nullable. The safe call turns a null email into null, which fails the
        // comparison with true instead of throwing.
        assertEquals(true, meta.supportEmail?.contains("@"))
    }
}
