/*
 * Calls the repository's createBasket with the restaurant id, so each execute asks for a new
 * basket, and reduces the result to a single id string.
 */
package unnamed

import com.jalroza.domain.utils.Status
import org.koin.core.KoinComponent
import org.koin.core.inject
import unnamed.RestaurantBasketContract.RestaurantBasketRequest
import unnamed.RestaurantBasketContract.RestaurantBasketResponse

/**
 * Fetches the basket for a restaurant and keeps only its id.
 */
class RestaurantBasketContractImpl : RestaurantBasketContract, KoinComponent {
    /**
     * Public and injected lazily, so the repository is resolved from Koin on the first execute.
     */
    val repository: BasketRepository by inject<BasketRepository>()

    override fun execute(
        request: RestaurantBasketRequest
    ): BehaviorRelay<Status<RestaurantBasketResponse>> {
        // A null basket id becomes an empty string, so the response id is never null.
        return repository.createBasket(request.restaurantId)
            .convertToUseCaseResponse { basket ->
                RestaurantBasketResponse(
                    basketId = basket.id.orEmpty()
                )
            }
    }

}
