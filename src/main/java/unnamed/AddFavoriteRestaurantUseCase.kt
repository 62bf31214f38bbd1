package unnamed

/**
 *
 * Specializes a restaurant use case which works with the types discussed below.
 *
 */
interface AddFavoriteRestaurantUseCase : UseCase<AddFavoriteRestaurantUseCase.RestaurantRequest, AddFavoriteRestaurantUseCase.RestaurantResponse> {

    /**
     *
     * A restaurant's method call object.
     *
     */
    data class RestaurantRequest(val restaurantId: Long) : UseCase.Request()

    /**
     * A call result object wrapping a restaurant's ID.
     *
     */
    data class RestaurantResponse(val restaurantId: Long) : UseCase.Response()
}
