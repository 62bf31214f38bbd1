/*
 * Supplies ViewPager2 pages from a subclass-defined map that pairs each position with a fragment
 * class and a string resource id for its tab title. createFragment builds the page through the
 * class's no-argument constructor. attachTabs builds a z23 from the TabLayout, the pager and a
 * callback that looks up the same map's title for each position and hands the resolved string to
 * the tab twice. A position with no map entry throws IllegalStateException.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

abstract class FragmentTabPagerAdapter : FragmentStateAdapter {

    constructor(fragment: Fragment) : super(fragment)
    constructor(activity: FragmentActivity) : super(activity)

    /**
     * Keys must run from 0 to size-1, because itemCount is the map size: keys {0, 2} give two
     * pages, and position 1 then throws.
     */
    abstract val tabs: Map<Int, Pair<Class<out BaseViewModelFragment>, Int>>

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): BaseViewModelFragment {

        tabs[position]?.let {
            val (c, _) = it

            return c.newInstance()
        }

        throw IllegalStateException("No fragment defined for position: $position")
    }

    fun attachTabs(tabs: TabLayout, pager: ViewPager2): z23 {

        return z23(tabs, pager, object : z23.b {
            override fun a(tab: TabLayout.Tab, position: Int) {

                tab.q(pager.context.getString(this@FragmentTabPagerAdapter.tabs[position]?.second
                    ?: throw IllegalStateException("No title defined for position: $position")))
                tab.r(pager.context.getString(this@FragmentTabPagerAdapter.tabs[position]?.second
                    ?: throw IllegalStateException("No title defined for position: $position")))
            }
        })
    }
}
