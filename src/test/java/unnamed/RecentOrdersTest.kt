/*
 * Follows one paid order through the order tab's recent page: pay, go back home, reopen the order
 * tab, then find the order's row on the third tab by its status text and its data binding. The
 * row's details button opens the recent details screen, and Order more reorders into a new basket.
 * A second reorder with that basket still open must ask first and, on yes, switch
 * ActiveOrderViewModel to a different basket that holds only Chips & Salsa.
 */
package unnamed

import android.content.DialogInterface
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.EvviRex.pt.R
import com.EvviRex.pt.databinding.RowRecentBinding
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The signed-in user's past orders on the order tab's recent tab. */
class RecentOrdersTest : OrderAppTest() {

    @Test
    fun aPaidOrderListsOnTheRecentTabAndOpensWithItsDetails() {
        // Chips & Salsa paid with the saved Visa, as PaymentTest pays.
        payWithSavedCard()

        // The paid basket is gone: the order tab starts a new one with its handoff sheet.
        activity.onBackPressedDispatcher.onBackPressed()
        settleOn(R.id.homeFragment)
        tap(R.id.orderFragment)
        settleOn(R.id.handoffBottomDialog)
        chooseHandoff("Curbside")
        settleOn(R.id.orderFragment)
        // The order's row on the order tab's Recent page.
        val recent = {
            view<TabLayout>(ViewIds.menu_tabs).getTabAt(2)!!.select()
            settle { shows("Firing up the grill") }
            DataBindingUtil.getBinding<RowRecentBinding>(row(R.id.rv_recents, "Firing up the grill"))!!
        }
        // The row shows when the order was placed as a date, not the service's raw "yyyyMMdd HH:mm".
        val placed = recent().orderDate.text
        // The regex matches eight digits, a space and an hh:mm time anywhere in the text; the
        // shown text is the failure message.
        assertTrue("$placed", placed.isNotEmpty() && !Regex("\\d{8} \\d{2}:\\d{2}").containsMatchIn(placed))
        // The row's details button opens the details (onDetailsClicked → orderDetailsEvent).
        tap(recent().detailsButton)
        settleOn(R.id.recentDetailsFragment)
        settle { shows("Chips & Salsa") }
        assertTrue(shows("Chips & Salsa") && shows("\$2.67") && shows("Main Street"))
        // No dialog may be left showing over the details screen.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
        // The restaurant's answer reaches the details (its address, shown there for delivery orders).
        assertTrue(settle(5_000) { screen<FragmentRecentOrderDetailsBinding>().placesAddress.text.isNotEmpty() })

        // Order more reorders it: a new basket with its products, shown in the bag.
        tap(screen<FragmentRecentOrderDetailsBinding>().reorderBtn)
        settleOn(R.id.deepLinkBasketFragment)
        settle { shows("Chips & Salsa") }
        assertTrue(shows("Chips & Salsa"))

        // With that bag open, order tab → Recent → Details → Order more asks before replacing it; on yes a
        // new bag holds the order's items.
        val openBag = ViewModelProvider(activity)[ActiveOrderViewModel::class.java].currentBasketId
        // Two presses of Back, half a second apart, leave the bag and the details screen to return
        // to the order tab.
        repeat(2) { activity.onBackPressedDispatcher.onBackPressed(); settle(500) }
        settleOn(R.id.orderFragment)
        tap(recent().detailsButton)
        settleOn(R.id.recentDetailsFragment)
        tap(screen<FragmentRecentOrderDetailsBinding>().reorderBtn)
        tap(alertDialog().getButton(DialogInterface.BUTTON_POSITIVE))
        settleOn(R.id.deepLinkBasketFragment)
        val newBag = ViewModelProvider(activity)[ActiveOrderViewModel::class.java].currentBasketId
        // The new id must differ from the bag that was open before, and its basket must hold
        // exactly one product; single throws on zero or several.
        assertTrue(newBag != openBag && basket(newBag).products!!.single()!!.name == "Chips & Salsa")
    }
}
