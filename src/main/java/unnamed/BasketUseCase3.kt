package unnamed

import com.jalroza.domain.utils.Status

/**
 * Adds a product to a basket through the repository and wraps the result pair for the use-case
 * layer.
 */
class BasketUseCase3 : AddProductUseCase, KoinAware {
    private val rootScope = koin.rootScope
    private val basketService: BasketRepository2 by lazy { rootScope.get<BasketRepository2>() }

    override fun execute(request: AddProductRequest): BehaviorRelay<Status<AddProductResponse>> =
        basketService.addProduct(request.basketId, request.options, request.productId,
                                 request.recipientName, request.specialInstructions)
            .convertToUseCaseResponse { AddProductResponse(it.first, it.second) }
}
