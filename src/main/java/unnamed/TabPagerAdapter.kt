/*
 * Maps tab positions to a fragment class and a title resource, keeping only positions below
 * tabCount: 1 keeps the list only, 2 or more keep both, and 0 keeps none.
 */
package unnamed

import com.EvviRex.pt.R

/**
 * Pages of the location tab, one for each tab the layout holds: the restaurant list, then the map.
 */
class TabPagerAdapter(fragment: BaseViewModelFragment, tabCount: Int) : FragmentTabPagerAdapter(fragment) {

    override val tabs = mapOf(
            0 to (LocationListFragment::class.java to R.string.header_closest_locations),
            1 to (LocationMapFragment::class.java to R.string.map)
    ).filterKeys { it < tabCount }
}
