package unnamed

import com.jalroza.domain.models.OrderDetails
import com.jalroza.domain.models.PurchaseObject

/**
 * Places an order for a basket with the given purchase objects.
 */
interface PurchaseUseCase: UseCase<PurchaseUseCase.PurchaseRequest, PurchaseUseCase.Response> {

    /**
     * Request object for checkout calls.
     */
    data class PurchaseRequest(val basketId: String, val payments: ArrayList<PurchaseObject>): UseCase.Request()

    /**
     * Response object for checkout calls.
     * @property purchaseResponse The order details for an order that was just placed.
     * For error handling, check the Status from Execute().
     */
    data class Response(val purchaseResponse: OrderDetails): UseCase.Response2()

}
