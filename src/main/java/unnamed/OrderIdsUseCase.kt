/*
 * Serves a RestaurantIdsUseCase by asking the injected FavoriteOrderRepository for favorite
 * restaurant ids and wrapping them in a Response2; the request's contents are not read.
 */
package unnamed

import com.jalroza.domain.utils.Status
import org.koin.core.KoinComponent
import org.koin.core.inject

class OrderIdsUseCase : RestaurantIdsUseCase, KoinComponent {

    override fun execute(request: RestaurantIdsUseCase.Request): BehaviorRelay<Status<RestaurantIdsUseCase.Response2>> {
        return service.getFavoriteRestaurantIds().convertToUseCaseResponse { ids ->
            RestaurantIdsUseCase.Response2(ids)
        }
    }

    private val service: FavoriteOrderRepository by inject()
}
