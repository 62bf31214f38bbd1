/*
 * Builds the tabs of a schedule hours pager by mapping each supported ScheduleType, in list order,
 * to a fragment class and a tab title string resource. The tabs are keyed by consecutive positions
 * starting at zero. Unsupported types are logged and skipped.
 */
package unnamed

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.EvviRex.pt.R
import com.jalroza.domain.models.ScheduleType

class HoursPagerAdapter(activity: FragmentActivity, private val hoursScreens: List<ScheduleType>) :
        FragmentTabPagerAdapter(activity) {

    override val tabs: Map<Int, Pair<Class<out BaseViewModelFragment>, Int>> = buildScreenTabs()

    private fun buildScreenTabs(): MutableMap<Int, Pair<Class<out BaseViewModelFragment>, Int>> {
        // Starting at -1 means the first ++index gives 0, and skipped types use no index; for
        // example [BUSINESS, other, DISPATCH] gives 0 for pickup hours and 1 for dispatch hours.
        var index = -1
        return mutableMapOf<Int, Pair<Class<out BaseViewModelFragment>, Int>>().apply {
            hoursScreens.forEach { type ->
                when (type) {
                    ScheduleType.BUSINESS -> put(++index, Pair(PickupHoursFragment::class.java, R.string.hours_tab_store))
                    ScheduleType.DISPATCH -> put(++index, Pair(DispatchHoursFragment::class.java, R.string.hours_tab_delivery))
                    ScheduleType.CURBSIDEPICKUP -> put(++index, Pair(CurbsideHoursFragment::class.java, R.string.hours_tab_curbside))
                    else -> Log.d("getAdapterScreens", "Invalid ScheduleType")
                }
            }
        }
    }
}
