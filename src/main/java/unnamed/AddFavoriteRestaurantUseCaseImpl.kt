/*
 * Adds a restaurant to the favorites by passing the request's id to
 * FavoriteOrderRepository.addFavoriteRestaurant and wrapping each result in a RestaurantResponse.
 */
package unnamed

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Adds the request's restaurant to the favorites and wraps the repository result in a restaurant
 * response.
 */
class AddFavoriteRestaurantUseCaseImpl : AddFavoriteRestaurantUseCase, KoinComponent {
    /**
     * Resolved by Koin on first use, not at construction.
     */
    private val orderService: FavoriteOrderRepository by inject()

    /**
     * The repository result is passed through convertToUseCaseResponse unchanged apart from
     * wrapping.
     */
    override fun execute(request: AddFavoriteRestaurantUseCase.RestaurantRequest) =
        orderService.addFavoriteRestaurant(request.restaurantId)
            .convertToUseCaseResponse { AddFavoriteRestaurantUseCase.RestaurantResponse(it) }
}
