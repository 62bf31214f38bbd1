/*
 * Starts the real application object under Robolectric and checks that the dependency graph it
 * starts is complete. The keystore and server are brought up before each test and torn down after
 * it, together with Koin. The test resolves every definition of each module from the running Koin,
 * then does the same for each screen's view model. A missing or failing dependency anywhere throws
 * and fails the test.
 */
package com.jalroza.ui

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.device.DeviceKeyStore
import stubs.server.StubServer
import unnamed.*

/**
 * The start as the manifest declares it: Robolectric creates FiestaApplication, whose onCreate starts
 * Koin; every module it names is loaded, and every view model that a screen looks up in Koin resolves.
 */
@RunWith(RobolectricTestRunner::class)
class FiestaApplicationTest {

    // Set in startBackend and stopped in stopBackend, so each test gets its own server.
    lateinit var server: StubServer

    @Before
    fun startBackend() {
        DeviceKeyStore.install()
        server = StubServer.start()
    }

    // FiestaApplication started Koin; the next test's application starts it again.
    @After
    fun stopBackend() {
        stopKoin()
        server.stop()
    }

    @Test
    fun startsKoinWithAllItsModulesAndTheScreensViewModels() {
        // With no application override in @Config, Robolectric uses the application the manifest
        // names, so this assertion fails if the manifest changes.
        assertTrue(RuntimeEnvironment.getApplication() is FiestaApplication)
        // This is the Koin instance the application's onCreate started, and every lookup below
        // goes through it.
        val koin = GlobalContext.get().koin
        listOf(
            module, servicesModule, getRepositoryModule(), DataModule().createDataModule(),
            OrderServiceModule().createOrderServiceModule(), UserServiceModule().createUserServiceModule(),
            NetworkDependencies().createNetworkDependencies(), NetworkModule().createNetworkModule(),
            MetaServiceModule().createMetaServiceModule(), JsonModule().createModule()
        ).forEach { loaded ->
            @Suppress("UNCHECKED_CAST")
            val definitions = Module::class.java.getMethod("getDefinitions\$koin_core").invoke(loaded)
                as List<BeanDefinition<*>>
            // Definitions are read through the module's internal getter by its JVM name, because
            // Kotlin appends the module name to internal members. Each one is resolved by primary
            // type and qualifier with no parameters, so building it runs its whole dependency
            // chain.
            definitions.forEach { koin.get<Any>(it.primaryType, it.qualifier, null) }
        }
        // The view models the screens ask Koin for (by viewModel(), getViewModel, sharedViewModel).
        listOf(
            MainViewModel::class, SplashViewModel::class, LandingVideoViewModel::class,
            LoginViewModel::class, SignUpViewModel::class, ForgotPasswordViewModel::class,
            DescriptionViewModel::class, DialogEventViewModel::class, EnvironmentSelector::class,
            EditProfileViewModel::class,
            DashboardViewModel::class, ActiveRedemptionScanViewModel::class, EventViewModel::class,
            CurbsideViewModel::class, CurbsideLocationViewModel::class, HandoffBottomSheetViewModel::class,
            MenuViewModel::class, ProductsViewModel::class, SelectionViewModel::class,
            BasketViewModel::class, RecentOrderDetailsViewModel::class, TipViewModel::class,
            PaymentMethodViewModel::class, GiftCardViewModel::class, RedeemableViewModel::class,
            AvailableOffersViewModel::class, NotificationPromptViewModel::class,
            AddressListViewModel::class, AddressFormViewModel::class, QrCodeViewModel::class,
            RedeemViewModel::class, RewardsViewModel::class, PointsAndRewardsViewModel::class,
            PointsViewModel::class, PointsRedemptionViewModel::class, ScanReceiptViewModel::class,
            DeleteConfirmationViewModel::class, ClearableEventViewModel::class, ToolbarViewModel::class
        ).forEach { koin.get<Any>(it, null, null) }
    }
}
