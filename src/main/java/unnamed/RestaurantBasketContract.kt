package unnamed

/**
 * Looks up the basket id for the given restaurant.
 */
interface RestaurantBasketContract : UseCase<RestaurantBasketContract.Request, RestaurantBasketContract.Response> {
    data class Request(val restaurantId: Long) : UseCase.Request()
    data class Response(val basketId: String) : UseCase.Response()
}
