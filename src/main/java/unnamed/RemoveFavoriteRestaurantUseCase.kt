/*
 * Use-case contract that takes a numeric restaurant id; the implementation passes it to the
 * favorites repository's removal call.
 */
package unnamed

interface RemoveFavoriteRestaurantUseCase: UseCase<RemoveFavoriteRestaurantUseCase.RestaurantRequest, RemoveFavoriteRestaurantUseCase.Response2>{
    /**
     * Restaurant lookups are keyed by a numeric id.
     */
    data class RestaurantRequest(val restaurantId: Long) : UseCase.Request()
    /**
     * An empty response; only the outcome matters.
     */
    class Response2: UseCase.Response2()
}
