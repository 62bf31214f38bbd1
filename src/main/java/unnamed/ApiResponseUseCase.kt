package unnamed

import com.jalroza.domain.utils.Status
import unnamed.BehaviorRelay

class ApiResponseUseCase : RestaurantUseCase2, KoinAware {

    private val service by getKoin().rootScope.inject<FavoriteOrderRepository>()

    /**
     * The response carries no data from the removal call, only its status.
     */
    override fun execute(request: RestaurantUseCase2.RestaurantRequest):
            BehaviorRelay<Status<RestaurantUseCase2.Response2>> =
        service
            .removeFavorite(request.restaurantId)
            .convertToUseCaseResponse { RestaurantUseCase2.Response2() }
}
