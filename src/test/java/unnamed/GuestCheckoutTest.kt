/*
 * Builds a guest's checkout with the basket made through use cases rather than the menu. The guest
 * lands on locations, a basket is created and filled, handed to the activity's
 * ActiveOrderViewModel, and the app navigates through the bag to checkout. One test checks that
 * checkout opens the push prompt over itself when the prompt was not seen. The other marks it
 * seen, fills only the phone, and expects first and last name errors with checkout still current.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import com.EvviRex.pt.R
import com.jalroza.domain.utils.preferences.PreferencesInterface
import com.jalroza.ui.order.checkout.CheckoutFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.get

/** A guest's checkout refuses the contact form with the names left empty. */
class GuestCheckoutTest : OrderAppTest() {

    /** A guest's basket at Main Street with Chips & Salsa, on the checkout screen. */
    private fun guestCheckout(promptSeen: Boolean) {
        launch()
        settleOn(R.id.landingFragment)
        // Recording the prompt as shown for that app version and for this session keeps checkout's
        // push check from opening it.
        if (promptSeen) get<PreferencesInterface>().apply { lastPushOptInDialogShownAppVersion = 10.4f; notificationPromptShownThisSession = true }
        tap(R.id.btn_guest)
        // With no restaurant chosen yet, the order tab opens on the locations.
        settleOn(R.id.locationFragment)
        val basketId = answer(get<RestaurantBasketContract>()
            .execute(RestaurantBasketContract.RestaurantBasketRequest(5001))).basketId
        answer(get<AddProductUseCase>().execute(AddProductUseCase.AddProductRequest(basketId, 301, emptyList(), "", "")))
        // The basket made through use cases is handed to the activity's view model with its
        // restaurant, so the bag and checkout screens use it.
        ViewModelProvider(activity).get(ActiveOrderViewModel::class.java).updateBasket(basketId, 5001)
        nav.navigate(R.id.basketFragment)
        settleOn(R.id.basketFragment)
        nav.navigate(R.id.action_basketFragment_to_checkoutFragment)
        // Without the prompt seen, checkout's push check opens it over checkout at once.
        settleOn(if (promptSeen) R.id.checkoutFragment else R.id.enablePushNotificationsDialog)
    }

    @Test
    fun checkoutsPushCheckOpensThePushPrompt() {
        guestCheckout(promptSeen = false)
        // The prompt is on top, so checkout is the entry just below it.
        assertEquals(R.id.checkoutFragment, nav.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun emptyContactFieldsAreRefused() {
        guestCheckout(promptSeen = true)
        // Waiting for the 2.49 amount means the basket's totals have loaded before the form is
        // filled.
        settle { shows("2.49") }
        // Checkout stays disabled without a phone number; the names and email are left empty.
        view<android.widget.EditText>(R.id.phone_number_input).setText("5551234567")
        tap(R.id.checkOutButton)
        settle(1000)
        // The current checkout fragment is the nav host's primary navigation fragment. Its view
        // model's name errors are read from their observable fields.
        val checkout = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as CheckoutFragment
        assertEquals(FieldValidationError.INVALID_FIRST_NAME, checkout.checkoutViewModel.firstNameError.get())
        assertEquals(FieldValidationError.INVALID_LAST_NAME, checkout.checkoutViewModel.lastNameError.get())
        assertEquals(R.id.checkoutFragment, nav.currentDestination?.id)
    }
}
