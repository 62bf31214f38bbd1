package unnamed

interface RestaurantUseCase2: UseCase<RestaurantUseCase2.Request, RestaurantUseCase2.Response2>{
    /**
     * Restaurant lookups are keyed by a numeric id.
     */
    data class Request(val restaurantId: Long) : UseCase.Request()
    /**
     * An empty response; only the outcome matters.
     */
    class Response2: UseCase.Response2()
}
