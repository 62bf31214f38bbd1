/*
 * The request carries no fields, and the answer is a plain list of Long ids.
 */
package unnamed

/**
 * Loads the ids of the signed-in user's favorite restaurants.
 */
interface RestaurantIdsUseCase : UseCase<RestaurantIdsUseCase.Request, RestaurantIdsUseCase.Response2> {
    class Request : UseCase.Request()

    data class Response2(val restaurantIdList: List<Long>) : UseCase.Response2()
}
