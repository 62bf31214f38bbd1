package unnamed

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Sends the basket id and basket product id to removeBasketProduct and returns its pair as a
 * two-field response.
 */
class AddToBasketUseCase : RemoveFromBasketUseCase, KoinComponent {
    private val basketService: BasketRepository by inject()

    override fun execute(request: RemoveFromBasketUseCase.Request) =
        basketService.removeBasketProduct(request.basketId, request.basketProductId)
            .convertToUseCaseResponse { RemoveFromBasketUseCase.Response2(it.first, it.second) }
}
