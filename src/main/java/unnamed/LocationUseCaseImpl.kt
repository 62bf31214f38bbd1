/*
 * Writes each restaurant's distance onto the restaurant itself, then returns a relay created with
 * a default value, so a subscriber gets the success status as soon as it subscribes. An empty list
 * gives an empty response.
 */
package unnamed

import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.toSuccessStatus

class LocationUseCaseImpl : LocationUseCase {

    /**
     * Sets each restaurant's distance in miles from the request's coordinates on the restaurant
     * itself, so callers holding the list see it too; the answer is ready at once.
     */
    override fun execute(request: LocationUseCase.Request): BehaviorRelay<Status<LocationUseCase.Response>> {
        request.restaurants.forEach {
            // The arguments are passed as both latitudes and then both longitudes, and the result
            // is narrowed with toFloat.
            it.distance = distanceInMiles(
                request.coordinates.latitude, it.latitude,
                request.coordinates.longitude, it.longitude
            ).toFloat()
        }
        return BehaviorRelay.createDefault(LocationUseCase.Response(request.restaurants).toSuccessStatus())
    }
}
