/*
 * Contract for removing one product from a basket by basket id and basket product id, answering
 * with the resulting basket and its API errors.
 */
package unnamed

import com.jalroza.domain.models.ApiError
import com.jalroza.domain.models.Basket

interface RemoveFromBasketUseCase : UseCase<RemoveFromBasketUseCase.Request, RemoveFromBasketUseCase.Response2> {
    data class Request(val basketId: String, val basketProductId: String) : UseCase.Request()
    data class Response2(val basket: Basket, val errors: List<ApiError>) : UseCase.Response()
}
