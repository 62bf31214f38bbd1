/*
 * Loads a restaurant's schedules for the request's id and date range from the injected
 * ScheduleRepository. It wraps the loaded value as the storeHours of a RestaurantHoursResponse.
 */
package unnamed

import org.koin.core.KoinComponent
import org.koin.core.inject

class FetchSchedulesUseCase : GetRestaurantHoursUseCase, KoinComponent {
    private val scheduleService: ScheduleRepository by inject()

    override fun execute(request: GetRestaurantHoursUseCase.RestaurantHoursRequest) =
        scheduleService.loadSchedules(request.idRestaurant, request.startDate, request.endDate)
            .convertToUseCaseResponse {
                GetRestaurantHoursUseCase.RestaurantHoursResponse(
                    storeHours = it
                )
            }
}
