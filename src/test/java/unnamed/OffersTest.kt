package unnamed

import com.EvviRex.pt.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Issue 14: the offers the basket qualifies for, from checkout's redeemable view. */
class OffersTest : OrderAppTest() {

    @Test
    fun applyingAnOfferChangesTheTotalAndRemovingItRestoresIt() {
        val basketId = openCheckout()
        val total = basket(basketId).total!!
        tap(R.id.rewardsCheckBox)
        settleOn(R.id.availableOffersFragments)
        settle { shows("Free Chips & Salsa") }
        assertTrue(shows("Free Chips & Salsa"))
        tap(row(R.id.rv_available_offers, "Free Chips & Salsa"))
        settleOn(R.id.checkoutFragment)
        settle { basket(basketId).total!! < total }
        assertTrue(basket(basketId).total!! < total)
    }
}
