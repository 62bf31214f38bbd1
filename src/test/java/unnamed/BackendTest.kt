/*
 * Base for Robolectric tests of the data layer with no activity. Before each test it installs
 * DeviceKeyStore, starts a StubServer and starts Koin on a plain Application. That Koin setup
 * holds the app's logger, preferences, token store and config, plus its service, repository, data
 * and network modules. After each test it stops Koin and the server. The answer and value
 * extensions turn a BehaviorRelay of Status into a blocking result that tests can assert on.
 */
package unnamed

import android.app.Application
import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.config.ConfigHelperInterface
import com.jalroza.domain.utils.logger.LoggerInterface
import com.jalroza.domain.utils.preferences.PreferencesInterface
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinComponent
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.device.DeviceKeyStore
import stubs.server.StubServer
import java.util.concurrent.TimeUnit

/**
 * The app's data layer as FiestaApplication starts it (its service, repository and network
 * modules, and the app's own config, preferences, token store and logger), against the stand-in
 * server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
abstract class BackendTest : KoinComponent {

    lateinit var server: StubServer

    @Before
    fun startBackend() {
        DeviceKeyStore.install()
        server = StubServer.start()
        // @Config swaps in a plain Application that starts nothing, so Koin is started here. The
        // first module supplies the app-level services that the other modules resolve with get().
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(listOf(
                module {
                    single<LoggerInterface> { AndroidLogger() }
                    single<PreferencesInterface> { AppPreferences(get()) }
                    single<StringStore> { EncryptedAuthTokenStore(get()) }
                    single<ConfigHelperInterface> { AppConfigHelper() }
                },
                servicesModule,
                getRepositoryModule(),
                DataModule().createDataModule(),
                OrderServiceModule().createOrderServiceModule(),
                UserServiceModule().createUserServiceModule(),
                NetworkDependencies().createNetworkDependencies(),
                NetworkModule().createNetworkModule(),
                MetaServiceModule().createMetaServiceModule(),
                JsonModule().createModule()
            ))
        }
    }

    @After
    fun stopBackend() {
        stopKoin()
        server.stop()
    }

    /** The first answer after loading. */
    fun <T> BehaviorRelay<Status<T>>.answer(): Status<T> =
        filter { it !is Status.OnLoading }.timeout(20, TimeUnit.SECONDS).blockingFirst()

    /**
     * Unwraps a success after answer's 20-second wait. An error, or any other non-loading status,
     * fails the test with an AssertionError that names the status.
     */
    fun <T> BehaviorRelay<Status<T>>.value(): T = when (val status = answer()) {
        is Status.OnSuccess -> status.value
        else -> throw AssertionError("expected a success, got $status")
    }
}
