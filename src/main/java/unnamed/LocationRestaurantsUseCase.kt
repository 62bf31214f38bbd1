/*
 * Contract for fetching restaurants: an optional location in, the restaurant list out.
 */
package unnamed

import com.jalroza.domain.models.Restaurant

interface LocationRestaurantsUseCase : UseCase<LocationRestaurantsUseCase.Request, LocationRestaurantsUseCase.Response2> {
    data class Request(val location: String? = null) : UseCase.Request()
    data class Response2(val restaurants: List<Restaurant>) : UseCase.Response2()
}
