package unnamed

import com.jalroza.domain.utils.Status
import org.koin.core.KoinComponent
import org.koin.core.inject

class OrderDetailsUseCase2 : KoinComponent, GetOrderUseCase {

    override fun execute(request: GetOrderUseCase.GetOrderRequest): BehaviorRelay<Status<GetOrderUseCase.GetOrderResponse>> {
        // The repository result is mapped into a response that wraps the order details.
        return repository.cancelOrder(request.orderGuid).convertToUseCaseResponse(
            { GetOrderUseCase.GetOrderResponse(it) })
    }

    /**
     * Resolved lazily from Koin on first use of execute.
     */
    private val repository by inject<BasketRepository>()
}
