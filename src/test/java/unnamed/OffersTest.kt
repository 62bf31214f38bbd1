/*
 * Checks that an offer and a coupon change the basket's total as the service stores it, not only
 * on screen. openCheckout returns the basket id, and every step compares basket(basketId).total
 * with the total read before any discount. The steps must run in this order: apply an offer,
 * reopen the offers to drop it, go back, then try an unknown coupon and a known one.
 */
package unnamed

import android.view.View
import android.widget.EditText
import com.EvviRex.pt.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The offers the basket qualifies for, from checkout's redeemable view. */
class OffersTest : OrderAppTest() {

    @Test
    fun applyingAnOfferOrACouponChangesTheTotalAndChoosingAgainRemovesTheOffer() {
        val basketId = openCheckout()
        val total = basket(basketId).total!!
        tap(R.id.rewardsCheckBox)
        settleOn(R.id.availableOffersFragments)
        settle { shows("Free Chips & Salsa") }
        tap(row(R.id.rv_available_offers, "Free Chips & Salsa").findViewById<View>(R.id.applyButton))
        settleOn(R.id.checkoutFragment)
        settle { basket(basketId).total!! < total }
        assertTrue(basket(basketId).total!! < total)

        // Choosing a reward again takes the applied one off the basket first.
        tap(R.id.rewardsCheckBox)
        settleOn(R.id.availableOffersFragments)
        // Equality with the first total shows that the offer came off and was not replaced by
        // another.
        settle { basket(basketId).total == total }
        // A delta of 0.0 means the restored total must match exactly.
        assertEquals(total, basket(basketId).total!!, 0.0)
        activity.onBackPressedDispatcher.onBackPressed()
        settleOn(R.id.checkoutFragment)

        // A coupon from the redeemable view's code field: an unknown one is refused with the stand-in's message.
        view<EditText>(R.id.couponEdit).setText("NOSUCH")
        tap(R.id.applyButton)
        settle { shows("NOSUCH is not valid") }
        assertTrue(shows("NOSUCH is not valid"))
        view<EditText>(R.id.couponEdit).setText("TENOFF")
        tap(R.id.applyButton)
        settle { basket(basketId).total!! < total }
        assertTrue(basket(basketId).total!! < total)
    }
}
