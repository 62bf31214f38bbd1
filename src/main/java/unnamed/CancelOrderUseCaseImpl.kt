/*
 * Implements CancelOrderUseCase by calling BasketRepository.cancelOrder with the request's GUID.
 * The returned order details are wrapped in a CancelOrderResponse and delivered as a Status
 * through a BehaviorRelay.
 */
package unnamed

import com.jalroza.domain.utils.Status
import org.koin.core.KoinComponent
import org.koin.core.inject

class CancelOrderUseCaseImpl : KoinComponent, CancelOrderUseCase {

    /**
     * Nothing is cached here, so each call goes to the repository again and returns that call's
     * relay.
     */
    override fun execute(request: CancelOrderUseCase.CancelOrderRequest): BehaviorRelay<Status<CancelOrderUseCase.CancelOrderResponse>> {
        // The repository result is mapped into a response that wraps the order details.
        return repository.cancelOrder(request.orderGuid).convertToUseCaseResponse(
            { CancelOrderUseCase.CancelOrderResponse(it) })
    }

    /**
     * Resolved lazily from Koin on first use of execute.
     */
    private val repository by inject<BasketRepository>()
}
