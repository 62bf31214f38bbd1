package unnamed

/**
 *
 * Specializes a restaurant use case which works with the types discussed below.
 *
 */
interface RestaurantUseCase : UseCase<RestaurantUseCase.Request, RestaurantUseCase.Response> {

    /**
     *
     * A restaurant's method call object.
     *
     */
    data class Request(val restaurantId: Long) : UseCase.Request()

    /**
     * A call result object wrapping a restaurant's ID.
     *
     */
    data class Response(val restaurantId: Long) : UseCase.Response()
}
