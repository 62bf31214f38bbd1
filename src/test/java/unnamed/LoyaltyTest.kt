package unnamed

import com.EvviRex.pt.R
import org.junit.Assert.assertTrue
import org.junit.Test

/** Issue 15: the loyalty tab's balance and offers, and the screens it opens. */
class LoyaltyTest : AppTest() {

    private fun openLoyalty() {
        launchSignedIn()
        settleOn(R.id.homeFragment)
        tap(R.id.loyaltyFragment)
        settleOn(R.id.loyaltyFragment)
        settle { shows("250 pts") && shows("\$5 Off") }
    }

    @Test
    fun loyaltyTabShowsThePointsAndTheOffers() {
        openLoyalty()
        assertTrue(shows("250 pts"))
        assertTrue(shows("Free Chips & Salsa") || shows("\$5 Off"))
    }

    @Test
    fun rewardsOpensPointsAndRewardsWithTheHistory() {
        openLoyalty()
        tap(R.id.btn_points_and_rewards)
        settleOn(R.id.pointsAndRewardsFragment)
        settle { shows("Receipt scanned") }
        assertTrue(shows("Receipt scanned"))
    }

    @Test
    fun scanInStoreOpensTheMemberQr() {
        openLoyalty()
        tap(R.id.ll_scan_in_store)
        settleOn(R.id.qrBottomDialog)
    }

    @Test
    fun scanReceiptOpensTheScanner() {
        openLoyalty()
        tap(R.id.ll_scan_receipt)
        settleOn(R.id.scanReceipt)
    }
}
