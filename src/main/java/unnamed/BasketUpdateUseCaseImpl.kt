/*
 * Carries out a basket update by passing the request's basket id and amount to the repository's
 * setBasketTip call. It then maps the resulting status relay through convertToUseCaseResponse, so
 * each result becomes a BasketUpdateResponse.
 */
package unnamed

import com.jalroza.domain.utils.Status
import org.koin.core.KoinComponent
import org.koin.core.inject

class BasketUpdateUseCaseImpl : BasketUpdateUseCase, KoinComponent {
    /**
     * The response always carries an empty string, whatever the repository returns.
     */
    override fun execute(request: BasketUpdateUseCase.BasketUpdateRequest): BehaviorRelay<Status<BasketUpdateUseCase.BasketUpdateResponse>> {
        // The updated basket is not passed on; callers only need to know the update went through.
        return service.setBasketTip(request.basketId, request.amount).convertToUseCaseResponse {
            BasketUpdateUseCase.BasketUpdateResponse("")
        }
    }

    /**
     * Resolved from Koin on first access rather than at construction.
     */
    private val service: BasketRepository by inject()
}
