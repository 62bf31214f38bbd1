/*
 * Declares how a store's schedules between two string bounds are loaded, returned as a
 * BehaviorRelay of Status-wrapped lists.
 */
package unnamed

import com.jalroza.domain.models.Schedule
import com.jalroza.domain.utils.Status

interface ScheduleRepository {
    
    
    /**
    Used to load the schedule information
     */
    fun loadSchedules(

        storeId: Int,

        from: String,

        to: String
    ):  BehaviorRelay<Status<List<Schedule>>>
    
}
