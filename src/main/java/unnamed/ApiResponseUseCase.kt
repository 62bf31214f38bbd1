package unnamed

import com.jalroza.domain.utils.Status
import unnamed.BehaviorRelay

class ApiResponseUseCase : RestaurantUseCase, KoinAware {

    private val service by getKoin().rootScope.inject<FavoriteOrderRepository>()

    /**
     * The response carries no data from the orders call, only its status.
     */
    override fun execute(request: RestaurantUseCase.Request):
            BehaviorRelay<Status<RestaurantUseCase.Response>> =
        service
            .getRestaurantOrders(request.restaurantId)
            .convertToUseCaseResponse { RestaurantUseCase.Response() }
}
