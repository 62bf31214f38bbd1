/*
 * Pays for a checked-out basket with the saved card through payWithSavedCard and checks the
 * confirmation screen, including its first payment row. The cancel test pays for a scheduled order
 * and reads the order's external id from CheckoutConfirmationViewModel. It then taps cancel,
 * confirms the dialog and polls the order details use case until the order reports CANCELED.
 */
package unnamed

import android.content.DialogInterface
import androidx.lifecycle.ViewModelProvider
import com.EvviRex.pt.R
import com.jalroza.domain.models.OrderDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.get

/** Paying for the checked-out basket, and the order's confirmation. */
class PaymentTest : OrderAppTest() {

    @Test
    fun payingWithASavedCardCreatesTheOrder() {
        payWithSavedCard()
        assertTrue(shows("Chips & Salsa"))
        assertTrue(shows("$2.67") && shows("Main Street") && shows("Firing up the grill"))
        // The payment line: the card paid with and what it was charged.
        val payment = screen<FragmentCheckoutConfirmationBinding>().paymentInfoList.getChildAt(0)
        assertTrue(shows("Card ending in 1111", payment) && shows("$2.67", payment))
    }

    @Test
    fun cancellingAScheduledOrderCancelsItOnTheStandIn() {
        payWithSavedCard(scheduled = true)
        val orderId = ViewModelProvider(activity).get(CheckoutConfirmationViewModel::class.java).getExternalUid()
        // The cancel button has no id of its own (AppTest.tap names the view it taps).
        screen<FragmentCheckoutConfirmationBinding>().firstButton.apply { assertTrue(isShown && text == activity.getString(R.string.cancel_order)) }.performClick()
        tap(alertDialog().getButton(DialogInterface.BUTTON_POSITIVE))
        val status = { answer(get<OrderDetailsUseCase>().execute(OrderDetailsUseCase.Request(orderId))).order?.status }
        settle { status() == OrderDetails.OrderStatus.CANCELED }
        assertEquals(OrderDetails.OrderStatus.CANCELED, status())
    }
}
