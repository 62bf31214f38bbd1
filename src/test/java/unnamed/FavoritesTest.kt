/*
 * Saves the order just paid for as a favourite named Lunch. It then finds it on the order tab's
 * second tab, opens its details, reorders it into a new basket and deletes it with the row's
 * heart. After each step, the stored favourites or basket are read back so the UI change is
 * matched by the backend's state.
 */
package unnamed

import android.content.DialogInterface
import com.jalroza.domain.utils.preferences.PreferencesInterface
import androidx.lifecycle.ViewModelProvider
import com.EvviRex.pt.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.get

/** Favourite orders, saved from the order's confirmation and used from the order tab. */
class FavoritesTest : OrderAppTest() {

    private fun faves() = answer(get<FavoriteOrdersUseCase>().execute(FavoriteOrdersUseCase.Request())).orders

    @Test
    fun savedFavouriteListsOpensReordersAndDeletes() {
        payWithSavedCard()
        tap(screen<FragmentCheckoutConfirmationBinding>().saveToFavsButton)
        settleOn(R.id.favoriteAnOrderDialog)
        sheet<BottomSheetFavoriteAnOrderBinding>().apply { favoriteName.setText("Lunch"); tap(saveButton) }
        // The save is confirmed in an alert before the favourite exists.
        tap(alertDialog().getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue(faves().single().orderName == "Lunch")

        activity.onBackPressedDispatcher.onBackPressed()
        settleOn(R.id.homeFragment)
        // With a last restaurant set, the order tab opens on that restaurant rather than on the
        // locations.
        get<PreferencesInterface>().lastRestaurantId = "5001"
        tap(R.id.orderFragment)
        // The handoff sheet opens on the order tab unless the tab already has its handoff.
        if (settle(5_000) { nav.currentDestination?.id == R.id.handoffBottomDialog }) chooseHandoff("Curbside")
        settleOn(R.id.orderFragment)
        // Tab index 1 holds the favourites.
        tap(view<TabLayout>(R.id.menu_tabs).getTabAt(1)!!.view)
        settle { shows("Lunch") }
        tap(row(R.id.recyclerView, "Lunch").findViewById(R.id.btn_favorite_details))
        settleOn(R.id.favoriteOrderDetailsFragment)
        settle { shows("Chips & Salsa") }
        assertTrue(shows("Lunch") && shows("Chips & Salsa"))

        tap(R.id.btn_favorite_reorder)
        settleOn(R.id.deepLinkBasketFragment)
        settle { shows("Chips & Salsa") }
        val basketId = ViewModelProvider(activity)[ActiveOrderViewModel::class.java].currentBasketId
        // The reordered basket must hold exactly the one product; single() fails on none or
        // several.
        assertTrue(basket(basketId).products!!.single()!!.name == "Chips & Salsa")

        // Back to the favourites tab, where the row's heart deletes the favourite.
        repeat(3) { if (nav.currentDestination?.id != R.id.orderFragment) { activity.onBackPressedDispatcher.onBackPressed(); settle(500) } }
        settleOn(R.id.orderFragment)
        tap(view<TabLayout>(R.id.menu_tabs).getTabAt(1)!!.view)
        settle { shows("Lunch") }
        tap(row(R.id.recyclerView, "Lunch").findViewById(R.id.iv_favorite))
        settle { !shows("Lunch") }
        assertTrue(!shows("Lunch") && faves().isEmpty())
    }
}
