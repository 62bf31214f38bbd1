/*
 * Adds a product to a basket through BasketRepository, along with its options, special
 * instructions and recipient name, and wraps each result for the use-case layer.
 */
package unnamed

import com.jalroza.domain.utils.Status
import unnamed.AddProductUseCase.AddProductRequest
import unnamed.AddProductUseCase.AddProductResponse

/**
 * Adds a product to a basket through the repository and wraps the result pair for the use-case
 * layer.
 */
class AddProductUseCaseImpl : AddProductUseCase, KoinAware {
    private val rootScope = getKoin().rootScope
    /**
     * Looked up in the root scope on first use.
     */
    private val basketService: BasketRepository by lazy { rootScope.get<BasketRepository>() }

    /**
     * The pair's first and second values become the response's two fields, in that order.
     */
    override fun execute(request: AddProductRequest): BehaviorRelay<Status<AddProductResponse>> =
        basketService.addProduct(request.basketId, request.productId, request.options,
                                 request.specialInstructions, request.recipientName)
            .convertToUseCaseResponse { AddProductResponse(it.first, it.second) }
}
