package unnamed

import com.jalroza.domain.models.Schedule

interface GetRestaurantHoursUseCase : UseCase<GetRestaurantHoursUseCase.Request, GetRestaurantHoursUseCase.Response> {

    /**
     * Asks for the schedule of one restaurant between startDate and endDate, passed as strings.
     */
    data class Request(
        val idRestaurant : Int,
        val startDate: String,
        val endDate: String
    ) : UseCase.Request()

    data class Response(
        val storeHours : List<Schedule>
    ) : UseCase.Response2()
}
