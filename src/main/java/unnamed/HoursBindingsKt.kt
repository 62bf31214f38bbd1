/*
 * Data-binding adapter for a RecyclerView of hours. It creates a HoursAdapter on the first bind
 * and updates that adapter in place on later binds.
 */
@file:JvmName("HoursBindingsKt")

package unnamed

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalroza.domain.models.Hours
import com.jalroza.domain.models.ScheduleType

@BindingAdapter("hoursList", "scheduleType")
fun RecyclerView.setHoursList(list: List<Hours>?, scheduleType: ScheduleType) {
    if (adapter == null) {
        layoutManager = LinearLayoutManager(context)
        // If the list is null, no adapter is created, so the next bind takes this branch again.
        adapter = list?.let { HoursAdapter(it, scheduleType) }
    } else {
        (adapter as? HoursAdapter)?.let {  hoursAdapter ->
            list?.let { hoursAdapter.hours = it }
            hoursAdapter.scheduleType = scheduleType
            hoursAdapter.notifyDataSetChanged()
        }
    }
}
