package unnamed

import com.jalroza.domain.models.OrderDetails

interface OrderDetailsUseCase : UseCase<OrderDetailsUseCase.OrderDetailsRequest, OrderDetailsUseCase.Response> {

    class OrderDetailsRequest(val orderId: String) : UseCase.Request()
    /**
     * The order is nullable, so callers must handle an absent order.
     */
    data class Response(val order: OrderDetails?) : UseCase.Response2()
}
