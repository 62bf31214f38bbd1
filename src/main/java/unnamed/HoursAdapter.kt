/*
 * Shows a fixed seven-row weekly schedule in a RecyclerView, one row per weekday starting Monday.
 * onCreateViewHolder picks a data-bound holder type from scheduleType rather than from viewType.
 * onBindViewHolder finds the Hours matching each row's day, or builds a default entry when none
 * exists, and hands it to the holder. Each holder then sets the hours and a today flag on its
 * binding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalroza.domain.models.Hours
import com.jalroza.domain.models.ScheduleType
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

class HoursAdapter(var hours: List<Hours>?, var scheduleType: ScheduleType)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Row position maps to ISO day numbers, so position 0 is MONDAY and 6 is SUNDAY;
        // DayOfWeek.of throws for values outside 1 to 7.
        val dayOfWeek = DayOfWeek.of(position + 1)
        // When hours is null or has no entry for this day, a placeholder Hours is built from the
        // US short day name, such as "Mon", with null for the next two arguments and true for the
        // last.
        val hoursForDay = hours?.firstOrNull { it.isSameDayAs(dayOfWeek) }
            ?: Hours(dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.US), null, null, true)
        // A holder of any other type throws IllegalArgumentException.
        when (holder) {
            is BusinessHoursHolder -> holder.bind(hoursForDay)
            is DispatchHoursHolder -> holder.bind(hoursForDay)
            is CurbsideHoursHolder -> holder.bind(hoursForDay)
            else -> throw IllegalArgumentException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row uses the one layout chosen by scheduleType; a schedule type other than the
        // three handled throws as soon as the first row is created.
        return when (scheduleType) {
            ScheduleType.BUSINESS -> BusinessHoursHolder(
                    RowPickupHoursBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
            )
            ScheduleType.DISPATCH -> DispatchHoursHolder(
                    RowDeliveryHoursBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
            )
            ScheduleType.CURBSIDEPICKUP -> CurbsideHoursHolder(
                    RowCurbsideHoursBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
            )
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemCount(): Int {
        // Must stay at seven, because each position is turned into a day through DayOfWeek.of.
        return 7
    }

    inner class BusinessHoursHolder(private val binding: RowPickupHoursBinding)
            : RecyclerView.ViewHolder(binding.root) {

        fun bind(businessHours: Hours) {
            binding.hours = businessHours
            binding.today = businessHours.isToday()
            // Applies the new values at once, so a recycled row does not briefly show the previous
            // day's data.
            binding.executePendingBindings()
        }
    }

    inner class DispatchHoursHolder(private val binding: RowDeliveryHoursBinding)
            : RecyclerView.ViewHolder(binding.root) {

        fun bind(dispatchHours: Hours) {
            binding.hours = dispatchHours
            binding.today = dispatchHours.isToday()
            binding.executePendingBindings()
        }
    }

    inner class CurbsideHoursHolder(private val binding: RowCurbsideHoursBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(curbsideHours: Hours) {
            binding.hours = curbsideHours
            binding.today = curbsideHours.isToday()
            binding.executePendingBindings()
        }
    }
}
