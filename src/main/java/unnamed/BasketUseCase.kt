/*
 * Removes the given products from a basket through a repository resolved lazily from the Koin root
 * scope, then maps the result to an empty response.
 */
package unnamed

import org.koin.core.KoinComponent

class BasketUseCase : BasketUseCaseContract, KoinComponent {

    private val rootScope = getKoin().rootScope
    private val basketRepository: BasketRepository by lazy {
        rootScope.get()
    }

    override fun execute(request: BasketUseCaseContract.Request) =
        basketRepository.removeBasketItems(request.basketId, request.productList).convertToUseCaseResponse { BasketUseCaseContract.Response() }
}
