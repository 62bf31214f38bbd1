/*
 * Declares the use case contract for loading orders: the request carries no data, and the response
 * holds the list of OrderDetails.
 */
package unnamed

import com.jalroza.domain.models.OrderDetails

interface GetOrdersUseCase : UseCase<GetOrdersUseCase.OrdersRequest, GetOrdersUseCase.OrdersResponse> {
    class OrdersRequest : UseCase.Request()

    data class OrdersResponse(
            val orders: List<OrderDetails>
    ) : UseCase.Response2() {
        // Printed under the short name "Response".
        override fun toString() = "Response(orders=$orders)"
    }


}
