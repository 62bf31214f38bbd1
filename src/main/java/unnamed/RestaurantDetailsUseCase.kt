/*
 * The store id may be null, while the response always carries a non-null restaurant that callers
 * read directly.
 */
package unnamed

import com.jalroza.domain.models.Restaurant

/**
 * Loads one restaurant's details by its id.
 */
interface RestaurantDetailsUseCase : UseCase<RestaurantDetailsUseCase.Request, RestaurantDetailsUseCase.Response2> {
    data class Request(val storeId: String?) : UseCase.Request()

    data class Response2(val restaurant: Restaurant) : UseCase.Response2()
}
