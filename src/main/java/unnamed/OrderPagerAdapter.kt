/*
 * Supplies three order tabs, mapping each position to a fragment class and title.
 */
package unnamed

import com.EvviRex.pt.R
import com.jalroza.ui.order.recent.RecentOrdersFragment

/**
 * Page adapter for the Recent / Favorites order screen tabs
 */
class OrderPagerAdapter(fragment: BaseViewModelFragment) : FragmentTabPagerAdapter(fragment) {

    /**
     * The keys set the tab order: Menu, Favorites, then Recent.
     */
    override val tabs = mapOf(
            0 to (MenuFragment::class.java to R.string.order_tab_menu),
            1 to (FavoriteOrdersFragment::class.java to R.string.order_tab_favorites),
            2 to (RecentOrdersFragment::class.java to R.string.order_tab_recent)
    )

}
