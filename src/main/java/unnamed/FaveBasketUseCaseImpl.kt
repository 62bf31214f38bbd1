/*
 * Koin injects the repository on first use; execute asks it for a basket stream and maps each
 * status through BasketIdMapper, returning the relay that convertToUseCaseResponse builds.
 */
package unnamed

import com.jalroza.domain.utils.Status
import unnamed.BehaviorRelay
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Reloads the basket for request.faveId and reduces the resulting status to the basket id.
 */
class FaveBasketUseCaseImpl: FaveBasketUseCase, KoinComponent {
    /**
     * Resolved by Koin on first access, not at construction.
     */
    private val repository: BasketRepository by inject()

    override fun execute(request: FaveBasketUseCase.Request): BehaviorRelay<Status<FaveBasketUseCase.Response2>> {
        // The fave id is handed to createBasketFromFave as the basket key.
        val basketObs = repository.createBasketFromFave(request.faveId)
        return basketObs.convertToUseCaseResponse(BasketIdMapper)
    }
}
