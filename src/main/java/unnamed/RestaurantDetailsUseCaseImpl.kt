/*
 * Loads one restaurant by store id from the injected FavoriteOrderRepository and wraps it in
 * Response2. A null storeId is sent as an empty string.
 */
package unnamed

import com.jalroza.domain.utils.Status
import unnamed.BehaviorRelay
import org.koin.core.KoinComponent
import org.koin.core.inject

class RestaurantDetailsUseCaseImpl: RestaurantDetailsUseCase, KoinComponent {

    private val service: FavoriteOrderRepository by inject()

    override fun execute(
        request: RestaurantDetailsUseCase.Request
    ): BehaviorRelay<Status<RestaurantDetailsUseCase.Response2>> {
        return service.getRestaurant(request.storeId ?: "").convertToUseCaseResponse {
            RestaurantDetailsUseCase.Response2(restaurant = it)
        }
    }
}
