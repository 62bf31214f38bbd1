package unnamed

import com.jalroza.domain.models.ProductOptions

/**
 * Loads the option groups of one product.
 */
interface ProductOptionsUseCase : UseCase<ProductOptionsUseCase.Request, ProductOptionsUseCase.Response> {
    data class Request(val productId: Long?) : UseCase.Request()

    data class Response(val productOptions: ProductOptions) : UseCase.Response()
}
