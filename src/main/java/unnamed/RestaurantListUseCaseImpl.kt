/*
 * Answers location restaurant requests from the app data source's fetchRestaurants, wrapping its
 * list in the use-case response.
 */
package unnamed

import com.jalroza.domain.utils.Status
import org.koin.core.KoinComponent
import org.koin.core.inject

class RestaurantListUseCaseImpl : LocationRestaurantsUseCase, KoinComponent {

    /**
     * Resolved lazily by Koin on the first execute.
     */
    private val service: AppDataSource by inject()

    /**
     * The location is not read; every call gives the full restaurant list.
     */
    override fun execute(
        request: LocationRestaurantsUseCase.Request
    ): BehaviorRelay<Status<LocationRestaurantsUseCase.Response2>> {
        return service.fetchRestaurants().convertToUseCaseResponse {
            LocationRestaurantsUseCase.Response2(it)
        }
    }
}
