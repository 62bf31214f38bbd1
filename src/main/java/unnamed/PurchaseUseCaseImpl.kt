/*
 * Hands the basket id and the payment list straight to the basket repository's purchase
 * submission, and wraps the result as this use case's response relay.
 */
package unnamed

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Submits the basket as an order paid with all the given payments.
 */
class PurchaseUseCaseImpl : PurchaseUseCase, KoinComponent {
    private val repository: BasketRepository by inject()

    override fun execute(request: PurchaseUseCase.PurchaseRequest) =
        repository.submitPurchases(request.basketId, request.payments)
            .convertToUseCaseResponse { PurchaseUseCase.Response(it) }
}
