/*
 * Implements the basket contract by asking the injected BasketRepository for the basket's summary
 * and building a Response from each result.
 */
package unnamed

import org.koin.core.KoinComponent
import org.koin.core.inject

class BasketItemUseCaseImpl : BasketItemContract, KoinComponent {
    private val repository: BasketRepository by inject()

    override fun execute(request: BasketItemContract.Request) =
        repository.getBasketSummaryById(request.basketId)
            .convertToUseCaseResponse { BasketItemContract.Response(it) }
}
