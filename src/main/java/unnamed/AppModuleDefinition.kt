/*
 * Wires the app's dependency container with Koin. The object is a function over a Module, so
 * Koin's module builder calls invoke, which hands that fresh Module to defineModules. That method
 * adds lazily built singletons for services, each exposed under an interface type, and then one
 * view-model factory per screen. Singletons that take get() arguments pull their collaborators
 * from the same container when they are first built. So declaration order does not matter, only
 * that every requested type has a definition by then.
 */
package unnamed

import com.jalroza.domain.utils.PushTokenInterface
import com.jalroza.domain.utils.config.ConfigHelperInterface
import com.jalroza.domain.utils.logger.LoggerInterface
import com.jalroza.domain.utils.preferences.PreferencesInterface
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import androidx.lifecycle.SavedStateHandle

// Registers the app's singletons first, then its view models.
object AppModuleDefinition : (Module) -> Unit {

    /**
     * Each get() below is resolved from the constructor parameter's type when the instance is
     * created. A missing definition, such as no Context registered in the container, fails only
     * when that singleton is first requested, not while this method runs.
     */
    fun defineModules(registry: Module) {
        // Declared as AnalyticsService, so a request for the concrete AnalyticsImplementation type
        // will not match this definition.
        registry.single<AnalyticsService> {
            AnalyticsImplementation(
                get(), // Context
                get()  // ConfigHelperInterface
            )
        }
        registry.single<LoggerInterface> {
            AndroidLogger()
        }
        registry.single<PreferencesInterface> {
            AppPreferences(
                get() // Context
            )
        }
        // Bound to StringStore, so every get<StringStore>() in the container receives this one
        // encrypted store instance.
        registry.single<StringStore> {
            EncryptedAuthTokenStore(
                get() // Context
            )
        }
        // Resolved by the analytics, push-notification and trip-tracking singletons, so it is
        // built once and shared by all three.
        registry.single<ConfigHelperInterface> {
            AppConfigHelper()
        }
        registry.single<PushTokenInterface> {
            PushTokenRegistrar()
        }
        // Only the ActivityAware type is exposed, so code that needs AppReviewManager's own
        // members cannot get them through this definition without a cast.
        registry.single<ActivityAware> {
            AppReviewManager()
        }
        registry.single<NotificationHandler> {
            PushNotificationImplementation(
                get() // ConfigHelperInterface
            )
        }
        // Each get() takes its type from the matching parameter position in RadarTrackingManager's
        // constructor.
        registry.single<TripTracker> {
            RadarTrackingManager(
                get(), // ConfigHelperInterface
                get()  // Context
            )
        }

        // From here each viewModel block is a factory. Koin builds a new instance when a
        // ViewModelStoreOwner asks for one it does not already hold, and that owner's store then
        // keeps it across configuration changes.
        registry.viewModel {
            SplashViewModel()
        }
        registry.viewModel {
            LandingVideoViewModel()
        }
        registry.viewModel {
            FallbackViewModel()
        }
        registry.viewModel {
            LoginViewModel()
        }
        registry.viewModel {
            ProfileViewModel3()
        }
        registry.viewModel {
            DescriptionViewModel()
        }
        registry.viewModel {
            DialogEventViewModel()
        }
        registry.viewModel {
            SignUpViewModel()
        }
        registry.viewModel {
            ForgotPasswordViewModel()
        }
        registry.viewModel {
            MainViewModel()
        }
        registry.viewModel {
            DashboardViewModel()
        }
        registry.viewModel {
            LocationSelectionViewModel()
        }
        registry.viewModel {
            OrderViewModel()
        }
        registry.viewModel {
            RewardsViewModel()
        }
        registry.viewModel {
            MenuViewModel()
        }
        // This is a separate class from ProfileViewModel3, so both definitions coexist, since Koin
        // keys definitions by type.
        registry.viewModel {
            ProfileViewModel()
        }
        registry.viewModel {
            FavoriteOrdersViewModel()
        }
        registry.viewModel {
            RecentOrdersViewModel()
        }
        registry.viewModel {
            EventViewModel()
        }
        registry.viewModel {
            ProductsViewModel()
        }
        registry.viewModel {
            EditProfileViewModel()
        }
        registry.viewModel {
            DetailViewModel()
        }
        registry.viewModel {
            RecentOrderDetailsViewModel()
        }
        registry.viewModel {
            FavoriteOrderDetailsViewModel()
        }
        registry.viewModel {
            BasketViewModel()
        }
        registry.viewModel {
            PaymentMethodViewModel()
        }
        registry.viewModel {
            CreditCardFormViewModel()
        }
        registry.viewModel {
            GiftCardViewModel()
        }
        registry.viewModel {
            HandoffBottomSheetViewModel()
        }
        // The SavedStateHandle passed here is constructed empty on every creation, so it starts
        // with no keys from the owner's arguments or saved state.
        registry.viewModel {
            // CheckoutHelper is constructed here, not resolved from the container, so each
            // CheckoutViewModel gets its own helper instead of a shared one.
            CheckoutViewModel(SavedStateHandle())
        }
        registry.viewModel {
            PaymentViewModel()
        }
        registry.viewModel {
            CheckoutConfirmationViewModel()
        }
        registry.viewModel {
            AddressListViewModel()
        }
        registry.viewModel {
            AddressFormViewModel()
        }
        registry.viewModel {
            TipViewModel()
        }
        registry.viewModel {
            FavoritesViewModel()
        }
        registry.viewModel {
            NotificationSettingsViewModel()
        }
        registry.viewModel {
            AvailableOffersViewModel()
        }
        registry.viewModel {
            ResetPasswordViewModel()
        }
        registry.viewModel {
            QrCodeViewModel()
        }
        registry.viewModel {
            RedeemViewModel()
        }
        registry.viewModel {
            PointsAndRewardsViewModel()
        }
        registry.viewModel {
            PointsViewModel()
        }
        registry.viewModel {
            RewardsBalanceViewModel()
        }
        registry.viewModel {
            ScanReceiptViewModel()
        }
        registry.viewModel {
            DeleteConfirmationViewModel()
        }
        registry.viewModel {
            ClearableEventViewModel()
        }
        registry.viewModel {
            ToolbarViewModel()
        }
        // It is registered through viewModel like the screens, so it shares their per-owner
        // lifetime rather than living as a singleton.
        registry.viewModel {
            EnvironmentSelector()
        }
        registry.viewModel {
            SelectionViewModel()
        }
        registry.viewModel {
            PointsRedemptionViewModel()
        }
        registry.viewModel {
            NotificationPromptViewModel()
        }
        registry.viewModel {
            PlaceSearchViewModel()
        }
        registry.viewModel {
            StoreHoursViewModel()
        }
        registry.viewModel {
            CurbsideViewModel()
        }
        registry.viewModel {
            CurbsideLocationViewModel()
        }
        registry.viewModel {
            RedeemableViewModel()
        }
        registry.viewModel {
            ActiveRedemptionScanViewModel()
        }
    }

    /**
     * Koin's module builder calls this with the Module it is filling, and forwarding it unchanged
     * puts every definition into that Module.
     */
    override fun invoke(o: Module) {
        defineModules(o)
    }

}
