/*
 * Removes a restaurant from favorites through the favorite order repository and turns the result
 * into an empty use-case response.
 */
package unnamed

import com.jalroza.domain.utils.Status
import unnamed.BehaviorRelay

class RemoveFavoriteRestaurantUseCaseImpl : RemoveFavoriteRestaurantUseCase, KoinAware {

    /**
     * Resolved lazily from Koin's root scope on first use, not at construction.
     */
    private val service by getKoin().rootScope.inject<FavoriteOrderRepository>()

    /**
     * The response carries no data from the removal call, only its status.
     */
    override fun execute(request: RemoveFavoriteRestaurantUseCase.RestaurantRequest):
            BehaviorRelay<Status<RemoveFavoriteRestaurantUseCase.Response2>> =
        service
            .removeFavorite(request.restaurantId)
            .convertToUseCaseResponse { RemoveFavoriteRestaurantUseCase.Response2() }
}
