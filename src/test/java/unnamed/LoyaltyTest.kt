/*
 * Drives the loyalty tab through the app's screens. Each test signs in, goes from home to the
 * loyalty tab and waits for the balance and offers, then taps one entry and checks which
 * destination or message follows. The receipt test grants the camera permission before anything
 * launches, so the scanner screen can use the camera.
 */
package unnamed

import android.Manifest
import com.EvviRex.pt.R
import com.budiyev.android.codescanner.CodeScannerView
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The loyalty tab's balance and offers, and the screens it opens. */
class LoyaltyTest : AppTest() {

    private fun openLoyalty() {
        launchSignedIn()
        settleOn(R.id.homeFragment)
        tap(R.id.loyaltyFragment)
        settleOn(R.id.loyaltyFragment)
        // Waiting for both texts keeps the tests' taps from landing before the loyalty data is on
        // screen; each test then relies on this wait.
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
    fun scanReceiptOpensTheScannerAndAnUnknownReceiptIsRefused() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        openLoyalty()
        tap(R.id.ll_scan_receipt)
        settleOn(R.id.scanReceipt)
        // The camera sees a receipt barcode that the loyalty service does not know.
        view<CodeScannerView>(R.id.scanner_view).onFrame(BarcodeEncoder().encodeBitmap("5555555555555", BarcodeFormat.CODE_128, 600, 150))
        // The refusal shows in an alert dialog's own window, so the text is looked for under that
        // window's decor view rather than the activity's.
        assertTrue(shows("could not add points", alertDialog().window!!.decorView))
    }
}
