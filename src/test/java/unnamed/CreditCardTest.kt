/*
 * Drives checkout from openCheckout to the payment method screen and adds a card on the add-card
 * form. It waits for the list to show that card's last four digits, selects its row and pays. It
 * then expects the confirmation to name the basket's item and the restaurant's street.
 */
package unnamed

import android.view.ViewGroup
import com.EvviRex.pt.R
import com.EvviRex.pt.databinding.FragmentAddCreditCardBinding
import org.junit.Assert.assertTrue
import org.junit.Test

/** A credit card typed in on the add-card screen is added and pays for the basket. */
class CreditCardTest : OrderAppTest() {

    @Test
    fun aCardTypedInIsAddedAndPays() {
        openCheckout()
        tap(R.id.checkOutButton)
        settleOn(R.id.paymentMethodFragment)
        // The saved card ending 1111 must be listed before the add-card link is tapped, so the
        // list has loaded.
        settle { shows("1111") }
        tap(screen<FragmentPaymentMethodBinding>().textView50)
        settleOn(R.id.addCreditCardFragment)
        screen<FragmentAddCreditCardBinding>().apply {
            cardNumber.setText("5555555555554444")
            expires.setText("1230")
            cvv.setText("123")
            zipCode.setText("10001")
            tap(submitButton)
        }
        settleOn(R.id.paymentMethodFragment)
        settle { shows("4444") }
        // The row has no id of its own (AppTest.tap names the view it taps).
        val row = row(R.id.payment_method_container, "4444")
        // Walks down each first child from the row until a view with a click listener turns up.
        // The sequence ends at a non-ViewGroup or a group with no children, and first() then
        // throws NoSuchElementException, failing the test.
        tap(generateSequence(row) { (it as? ViewGroup)?.getChildAt(0) }.first { it.hasOnClickListeners() })
        tap(R.id.paymentMethodButton)
        settleOn(R.id.checkoutConfirmationFragment)
        settle { shows("Chips & Salsa") }
        assertTrue(shows("Chips & Salsa") && shows("Main Street"))
    }
}
