/*
 * Implements the promo list use case: it fetches promos from the injected CommerceRepository and
 * maps the repository's status stream so its data becomes a GetPromosResponse.
 */
package unnamed

import com.jalroza.domain.utils.Status
import org.koin.core.KoinComponent
import org.koin.core.inject

class PromoListUseCase : KoinComponent, GetPromosUseCase {
    override fun execute(request: GetPromosUseCase.Request): BehaviorRelay<Status<GetPromosUseCase.GetPromosResponse>> {
        return repository.fetchPromos().convertToUseCaseResponse({ promos ->
            GetPromosUseCase.GetPromosResponse(promos)
        })
    }

    private val repository by inject<CommerceRepository>()
}
