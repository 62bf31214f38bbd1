/*
 * Use-case contract that takes a restaurant id and returns a basket id string.
 */
package unnamed

interface RestaurantBasketContract : UseCase<RestaurantBasketContract.RestaurantBasketRequest, RestaurantBasketContract.RestaurantBasketResponse> {
    data class RestaurantBasketRequest(val restaurantId: Long) : UseCase.Request()
    data class RestaurantBasketResponse(val basketId: String) : UseCase.Response()
}
