/*
 * Two home checks. An offer redeemed through RedeemableLocationUseCase shows as the active
 * redemption after a relaunch, and its sheet shows the offer title and a drawn QR code. A
 * restarted server that no longer knows the session's tokens leaves the loyalty tab on its join
 * layout instead of crashing.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.EvviRex.pt.R
import com.jalroza.domain.utils.Status
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.get
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import java.util.concurrent.TimeUnit

/** The active redemption on home, and a call the stand-in refuses. */
class HomeRedemptionTest : AppTest() {

    @Test
    fun activeRedemptionOnHomeOpensItsBarcode() {
        launchSignedIn()
        settleOn(R.id.homeFragment)
        // The offer redeemed as the promo dialog redeems it, then the app opened again.
        get<RedeemableLocationUseCase>().execute(RedeemableLocationUseCase.RedeemableRequest(4002, 39.8, -89.6))
            .filter { it !is Status.OnLoading }.timeout(20, TimeUnit.SECONDS).blockingFirst()
        // Launching again makes home load the redemption made after it first opened.
        launch()
        settleOn(R.id.homeFragment)
        tap(R.id.activeRedemptionView)
        settleOn(R.id.activeRedemptionDialog)
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(shows("\$5 Off", sheet))
        // A non-null drawable means the code image was drawn.
        assertNotNull(sheet.findViewById<ImageView>(R.id.qrCodeImage).drawable)
    }

    @Test
    fun aRefusedTokenShowsTheSignInStateInsteadOfACrash() {
        launchSignedIn()
        settleOn(R.id.homeFragment)
        // The service starts afresh and no longer knows the session's tokens.
        server.stop()
        server = StubServer.start()
        tap(R.id.loyaltyFragment)
        settleOn(R.id.loyaltyFragment)
        settle { view<View>(R.id.layout_rewards_join).isShown }
        assertTrue(view<View>(R.id.layout_rewards_join).isShown)
    }
}
