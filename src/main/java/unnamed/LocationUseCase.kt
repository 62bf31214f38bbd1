package unnamed

import com.jalroza.domain.models.Coordinates
import com.jalroza.domain.models.Restaurant

/**
 * Gives each restaurant its distance from the given coordinates.
 */
interface LocationUseCase : UseCase<LocationUseCase.Request, LocationUseCase.Response> {
    data class Request(val coordinates: Coordinates, val restaurants: List<Restaurant>) : UseCase.Request()

    data class Response(val restaurants: List<Restaurant>) : UseCase.Response()
}
