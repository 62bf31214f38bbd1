/*
 * Declares the contract for fetching a restaurant's hours between two dates given as strings; the
 * response returns the matching schedules as a list.
 */
package unnamed

import com.jalroza.domain.models.Schedule

interface GetRestaurantHoursUseCase : UseCase<GetRestaurantHoursUseCase.RestaurantHoursRequest, GetRestaurantHoursUseCase.RestaurantHoursResponse> {

    data class RestaurantHoursRequest(
        val idRestaurant : Int,
        val startDate: String,
        val endDate: String
    ) : UseCase.Request()

    data class RestaurantHoursResponse(
        val storeHours : List<Schedule>
    ) : UseCase.Response2()
}
