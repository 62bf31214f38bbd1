/*
 * Declares a use case that looks up details by order id, and the response's order may be null.
 */
package unnamed

import com.jalroza.domain.models.OrderDetails

interface OrderDetailsUseCase : UseCase<OrderDetailsUseCase.Request, OrderDetailsUseCase.Response> {

    class Request(val orderId: String) : UseCase.Request()
    data class Response(val order: OrderDetails?) : UseCase.Response2()
}
