/*
 * Defines the contract for adding one product to a basket. The request carries the basket, the
 * product, the chosen options, instructions and a recipient name. The response returns the updated
 * basket along with any API errors.
 */
package unnamed

import com.jalroza.domain.models.ApiError
import com.jalroza.domain.models.Basket
import com.jalroza.domain.models.ProductOptions

interface AddProductUseCase: UseCase<AddProductUseCase.AddProductRequest, AddProductUseCase.AddProductResponse> {

    data class AddProductRequest(
        val basketId: String,
        val productId: Long,
        val options: List<ProductOptions.Option>,
        val specialInstructions: String,
        val recipientName: String
    ) : UseCase.Request()

    data class AddProductResponse(
        val basket: Basket,
        val errors: List<ApiError>
    ) : UseCase.Response2()
}
