/*
 * Fetches limited-time offers from the injected AppDataSource and wraps each list in a Response
 * through convertToUseCaseResponse. The empty request carries nothing.
 */
package unnamed

import com.jalroza.domain.utils.Status
import unnamed.BehaviorRelay
import org.koin.core.KoinComponent
import org.koin.core.inject

class LimitedTimeOffersUseCaseImpl: LimitedTimeOffersUseCase, KoinComponent {

    private val service: AppDataSource by inject()

    override fun execute(
        request: LimitedTimeOffersUseCase.EmptyRequest
    ): BehaviorRelay<Status<LimitedTimeOffersUseCase.Response>> {
        return service.fetchLimitedTimeOffers().convertToUseCaseResponse {
            LimitedTimeOffersUseCase.Response(offersList = it)
        }
    }
}
