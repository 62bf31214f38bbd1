/*
 * Redeems from the loyalty tab through the screens. dialog reads the latest dialog Robolectric has
 * seen, so it follows whichever promo, QR or error dialog opened last. The banked-rewards test
 * redeems once and checks a six-digit code, redeems again to get the refusal, then checks that
 * both the loyalty tab and the Rewards tab show the rewards as spent.
 */
package unnamed

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.EvviRex.pt.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Redeeming an offer and banked rewards, and the rewards info, from the loyalty tab. */
class RedeemTest : AppTest() {

    /**
     * A getter and not a stored value, so each use sees the newest dialog.
     */
    private val dialog: Dialog get() = ShadowDialog.getLatestDialog()

    private fun openLoyalty() {
        launchSignedIn()
        settleOn(R.id.homeFragment)
        tap(R.id.loyaltyFragment)
        settleOn(R.id.loyaltyFragment)
        settle { shows("\$5 Off") }
    }

    @Test
    fun redeemingAnOfferShowsItActiveOnHome() {
        openLoyalty()
        tap(row(R.id.promos, "\$5 Off"))
        settleOn(R.id.promoDialog)
        tap(dialog.findViewById<View>(R.id.btn_ok))
        settleOn(R.id.homeFragment)
        settle { shows("\$5 off any order", view(R.id.activeRedemptionView)) }
        assertTrue(shows("\$5 off any order", view(R.id.activeRedemptionView)))
    }

    @Test
    fun redeemingBankedRewardsShowsTheCodeAndMoreThanIsLeftIsRefused() {
        openLoyalty()
        tap(R.id.btn_points_and_rewards)
        settleOn(R.id.pointsAndRewardsFragment)
        // Index 1 is the second tab.
        tap(view<TabLayout>(R.id.points_and_rewards_tabs).getTabAt(1)!!.view)
        tap(R.id.redeem_in_store_button)
        settleOn(R.id.redeemRewardsQRBottomDialog)
        val code = dialog.findViewById<TextView>(R.id.tv_qr_id)
        // matches needs the whole text to be exactly six digits, so the wait ends only once the
        // code has filled the field.
        settle { code.text.matches(Regex("\\d{6}")) }
        assertTrue(code.text.matches(Regex("\\d{6}")))

        // The screen still offers the $10.00 now spent; the loyalty service refuses it.
        dialog.cancel()
        settleOn(R.id.pointsAndRewardsFragment)
        tap(R.id.redeem_in_store_button)
        // The refusal's text is looked for in the latest dialog's window.
        settle { shows("less than", dialog.window!!.decorView) }
        assertTrue(shows("less than", dialog.window!!.decorView))

        // Back on the loyalty tab, and on the Rewards tab opened from it, the spent rewards are gone.
        dialog.cancel()
        activity.onBackPressedDispatcher.onBackPressed()
        settleOn(R.id.loyaltyFragment)
        settle { view<TextView>(R.id.tv_rewards_dollars).text.isEmpty() }
        // The loyalty tab's dollars label ends empty and not "0", while the Rewards tab shows "0".
        assertEquals("", view<TextView>(R.id.tv_rewards_dollars).text.toString())
        tap(R.id.btn_points_and_rewards)
        settleOn(R.id.pointsAndRewardsFragment)
        tap(view<TabLayout>(R.id.points_and_rewards_tabs).getTabAt(1)!!.view)
        assertEquals("0", view<TextView>(R.id.reward_balance_dollars).text.toString())
    }

    @Test
    fun rewardsInfoOpensFromTheLoyaltyTab() {
        openLoyalty()
        tap(R.id.ib_nav_icon)
        settleOn(R.id.rewardsInfoFragment)
        assertTrue(shows("Earn points with every order"))
    }
}
