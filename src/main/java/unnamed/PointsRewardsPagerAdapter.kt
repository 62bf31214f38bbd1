package unnamed

import com.EvviRex.pt.R

/**
 * Page adapter for the Points / Rewards screen tabs
 */
class PointsAndRewardsViewPagerAdapter(fragment: BaseViewModelFragment) : FragmentTabPagerAdapter(fragment) {

    /**
     * Keys are tab positions and must run 0 to n-1 with no gaps; each value pairs the fragment
     * class with its tab title.
     */
    override val tabs = mapOf(
            0 to (PointsBalanceFragment::class.java to R.string.points),
            1 to (RewardsFragment::class.java to R.string.rewards)
    )

}
