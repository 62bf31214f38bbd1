/*
 * Declares basket updates: the request identifies a basket and a line by basketId, productId and
 * id, and carries the new quantity, cost, instructions, choices and recipient. The response pairs
 * a Basket with a list of ApiError.
 */
package unnamed

import com.jalroza.domain.models.ApiError
import com.jalroza.domain.models.Basket

/**
 * Replaces a basket product with the given quantity, choices and instructions; the response holds
 * the updated basket and any errors the service reported.
 */
interface UpdateBasketUseCase : UseCase<UpdateBasketUseCase.Request, UpdateBasketUseCase.Response2> {

    data class Request(
        val basketId: String,
        val name: String?,
        val totalCost: Double?,
        val quantity: Int,
        val specialInstructions: String?,
        val choices: List<Basket.Choice?>?,
        val productId: Long,
        val id: Long,
        val recipient: String?
    ) : UseCase.Request()

    data class Response2(val basket: Basket, val errors: List<ApiError>) : UseCase.Response2()
}
