/*
 * Implements basket updates by passing nine request fields to the injected basket repository. It
 * then converts the repository's pair status into a relay of update responses.
 */
package unnamed

import com.jalroza.domain.utils.Status
import org.koin.core.inject

class BasketCheckoutUseCase: UpdateBasketUseCase, KoinAware {
    private val basketService: BasketRepository by inject()

    override fun execute(request: UpdateBasketUseCase.Request): BehaviorRelay<Status<UpdateBasketUseCase.Response2>> {
        val basketResponse = basketService.updateBasketProduct(
            request.basketId,
            request.name,
            request.totalCost,
            request.quantity,
            request.specialInstructions,
            request.choices,
            request.id,
            request.productId,
            request.recipient
        )

        // The pair's first and second values become the response's two constructor arguments, in
        // that order.
        return basketResponse.convertToUseCaseResponse {
            UpdateBasketUseCase.Response2(it.first, it.second)
        }
    }
}
