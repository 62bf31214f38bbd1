package unnamed

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.EvviRex.pt.R
import com.jalroza.domain.models.Basket
import com.jalroza.domain.utils.currencyFormat
import com.jalroza.domain.utils.preferences.PreferencesInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.get
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.LocalDateTime

/** Checkout of a basket with a product, from the basket screen. */
class CheckoutTest : OrderAppTest() {

    @Test
    fun checkoutSetsTimeAndTipOnTheBasket() {
        val basketId = openCheckout()
        // A scheduled time from the date and time pickers, then as soon as possible again.
        assertEquals(scheduleTomorrowNoon(basketId), basket(basketId).timeWanted)
        tap(R.id.time_quickest)
        settle { basket(basketId).timeWanted == null }
        assertNull(basket(basketId).timeWanted)

        // The 15% preset tips 15 % of the $2.49 subtotal.
        tapText("15%")
        assertTrue(settle { basket(basketId).tip == 0.37 })

        tap(view<TextView>(R.id.customTipLabel))
        settleOn(R.id.tipBottomDialog)
        ShadowDialog.getLatestDialog().apply {
            // A lone decimal point is no amount: the sheet stays open for a correction.
            findViewById<EditText>(R.id.amount).setText(".")
            tap(findViewById<android.view.View>(R.id.applyButton))
            settleOn(R.id.tipBottomDialog)
            assertEquals(0.37, basket(basketId).tip!!, 0.0)
            findViewById<EditText>(R.id.amount).setText("2.00")
            tap(findViewById<android.view.View>(R.id.applyButton))
        }
        settleOn(R.id.checkoutFragment)
        settle { basket(basketId).tip == 2.0 && shows("$" + currencyFormat.format(basket(basketId).total)) }
        assertEquals(2.0, basket(basketId).tip!!, 0.0)
        assertTrue(shows("$" + currencyFormat.format(basket(basketId).total)))

        tap(R.id.checkOutButton)
        settleOn(R.id.paymentMethodFragment)
    }
}

/** A signed-in user with a basket made through the app's own use cases, on the checkout screen. */
abstract class OrderAppTest : AppTest() {

    fun basket(id: String): Basket = answer(get<BasketItemContract>().execute(BasketItemContract.Request(id))).basket

    /** Picks tomorrow at noon (the restaurant is open then) with checkout's date and time pickers. */
    fun scheduleTomorrowNoon(basketId: String): LocalDateTime {
        tap(R.id.time_customize)
        val day = LocalDate.now().plusDays(1)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
            tap(getButton(DialogInterface.BUTTON_POSITIVE))
        }
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            updateTime(12, 0)
            tap(getButton(DialogInterface.BUTTON_POSITIVE))
        }
        settle { basket(basketId).timeWanted == day.atTime(12, 0) }
        return day.atTime(12, 0)
    }

    /**
     * Chips & Salsa (no options) put in the bag at Main Street for [handoff] through the order tab's taps,
     * then checkout from the bag's OK.
     */
    fun openCheckout(promptSeen: Boolean = true, handoff: String = "Pickup"): String {
        get<PreferencesInterface>().lastRestaurantId = "5001"
        launchSignedIn()
        settleOn(R.id.homeFragment)
        // The push prompt of this version was seen already: checkout's push check would open it over checkout.
        if (promptSeen) get<PreferencesInterface>().apply { lastPushOptInDialogShownAppVersion = 10.4f; notificationPromptShownThisSession = true }
        tap(R.id.orderFragment)
        settleOn(R.id.handoffBottomDialog)
        chooseHandoff(handoff)
        settleOn(R.id.orderFragment)
        tapText("Sides")
        settleOn(R.id.productsFragment)
        tapText("Chips & Salsa")
        settleOn(R.id.detailFragment)
        tap(R.id.addButton)
        settleOn(R.id.basketFragment)
        settle { shows("Chips & Salsa") }
        tap(screen<FragmentBasketBinding>().button2)
        val basketId = ViewModelProvider(activity).get(ActiveOrderViewModel::class.java).currentBasketId
        // Without the prompt seen, checkout's push check opens it over checkout at once.
        settleOn(if (promptSeen) R.id.checkoutFragment else R.id.enablePushNotificationsDialog)
        if (!promptSeen) return basketId
        settle { shows("2.49") }
        // As a user waits for checkout to load: the validated basket reaches the payment view model.
        settle { ViewModelProvider(activity).get(PaymentViewModel::class.java).basket.value != null }
        return basketId
    }

    /** Pays with the saved Visa, after [atCheckout] has filled checkout, and lands on the confirmation of the new order. */
    fun payWithSavedCard(scheduled: Boolean = false, handoff: String = "Pickup", atCheckout: () -> Unit = {}) {
        val basketId = openCheckout(handoff = handoff)
        if (scheduled) scheduleTomorrowNoon(basketId)
        atCheckout()
        tap(R.id.checkOutButton)
        settleOn(R.id.paymentMethodFragment)
        settle { shows("1111") }
        settle(1000)
        tapText("1111")
        tap(R.id.paymentMethodButton)
        settleOn(R.id.checkoutConfirmationFragment)
        settle { shows("Chips & Salsa") && shows("Main Street") }
    }
}
