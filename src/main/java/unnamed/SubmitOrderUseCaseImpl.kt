/*
 * Passes the basket id and purchase to the injected BasketRepository's submitOrder and maps each
 * result into a SubmitOrderUseCase.Response through convertToUseCaseResponse.
 */
package unnamed

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Submits the basket as an order paid with the single given payment.
 */
class SubmitOrderUseCaseImpl : SubmitOrderUseCase, KoinComponent {
    private val repository: BasketRepository by inject()

    override fun execute(request: SubmitOrderUseCase.SubmitPaymentRequest) =
        repository.submitOrder(request.basketId, request.purchase)
            .convertToUseCaseResponse { SubmitOrderUseCase.Response(it) }
}
