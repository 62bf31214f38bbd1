/*
 * Fetches names from the injected curbside repository, ignoring the request's contents, and wraps
 * each result in a CurbsideRestaurantsResponse inside the returned Status relay.
 */
package unnamed

import com.jalroza.domain.utils.Status
import unnamed.BehaviorRelay

class ListApiUseCase : CurbsideRestaurantsUseCase, KoinAware {

    private val service by getKoin().rootScope.inject<CurbsideRepository>()

    override fun execute(request: CurbsideRestaurantsUseCase.CurbsideRestaurantsRequest):
            BehaviorRelay<Status<CurbsideRestaurantsUseCase.CurbsideRestaurantsResponse>> =
        service
            .fetchNames()
            .convertToUseCaseResponse { apiResponse -> CurbsideRestaurantsUseCase.CurbsideRestaurantsResponse(apiResponse) }
}
