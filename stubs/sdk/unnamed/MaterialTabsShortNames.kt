/*
 * Stand-in for the shortened names that the shipped build gave Material's TabLayoutMediator (`z23`,
 * its tab configuration strategy `z23.b` with `a()`) and the tab's setText and
 * setContentDescription (`q`, `r`); each hands on to the Material components themselves.
 */
package unnamed

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class z23(tabs: TabLayout, pager: ViewPager2, strategy: b) {

    fun interface b {
        fun a(tab: TabLayout.Tab, position: Int)
    }

    private val mediator = TabLayoutMediator(tabs, pager) { tab, position -> strategy.a(tab, position) }

    fun attach() = mediator.attach()
}

fun TabLayout.Tab.q(text: CharSequence): TabLayout.Tab = setText(text)

fun TabLayout.Tab.r(description: CharSequence): TabLayout.Tab = setContentDescription(description)
