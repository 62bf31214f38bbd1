package unnamed

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Creates an order for the request's restaurant and wraps the repository result in a restaurant
 * response.
 */
class AddFavoriteRestaurantUseCaseImpl : AddFavoriteRestaurantUseCase, KoinComponent {
    private val orderService: FavoriteOrderRepository by inject()

    /**
     * The repository result is passed through convertToUseCaseResponse unchanged apart from
     * wrapping.
     */
    override fun execute(request: AddFavoriteRestaurantUseCase.RestaurantRequest) =
        orderService.createOrder(request.restaurantId)
            .convertToUseCaseResponse { AddFavoriteRestaurantUseCase.RestaurantResponse(it) }
}
