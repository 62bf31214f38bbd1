/*
 * Declares order submission: a request naming a basket id and one PurchaseObject, and a response
 * wrapping the OrderDetails it produces.
 */
package unnamed

import com.jalroza.domain.models.OrderDetails
import com.jalroza.domain.models.PurchaseObject

/**
 * Places an order for a basket paid with one purchase object, a guest's contact fields included.
 */
interface SubmitOrderUseCase : UseCase<SubmitOrderUseCase.SubmitPaymentRequest, SubmitOrderUseCase.Response> {

    data class SubmitPaymentRequest(val basketId: String, val purchase: PurchaseObject) : UseCase.Request()

    /**
     * @property orderDetails The order details for an order that was just placed.
     */
    data class Response(val orderDetails: OrderDetails) : UseCase.Response2()
}
