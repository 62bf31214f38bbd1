/*
 * Declares a use case whose request carries an order GUID string and whose response carries the
 * resulting OrderDetails.
 */
package unnamed

import com.jalroza.domain.models.OrderDetails

interface CancelOrderUseCase : UseCase<CancelOrderUseCase.CancelOrderRequest, CancelOrderUseCase.CancelOrderResponse> {
    /**
     * Looks up a single order by its GUID.
     */
    data class CancelOrderRequest(val orderGuid: String) : UseCase.Request()
    data class CancelOrderResponse(val order: OrderDetails) : UseCase.Response()
}
