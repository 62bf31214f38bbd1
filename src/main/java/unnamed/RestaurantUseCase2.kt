package unnamed

interface RestaurantUseCase2: UseCase<RestaurantUseCase2.RestaurantRequest, RestaurantUseCase2.Response2>{
    /**
     * Restaurant lookups are keyed by a numeric id.
     */
    data class RestaurantRequest(val restaurantId: Long) : UseCase.Request()
    /**
     * An empty response; only the outcome matters.
     */
    class Response2: UseCase.Response2()
}
