package unnamed

import com.jalroza.domain.models.OrderDetails

interface GetOrderUseCase : UseCase<GetOrderUseCase.GetOrderRequest, GetOrderUseCase.GetOrderResponse> {
    /**
     * Looks up a single order by its GUID.
     */
    data class GetOrderRequest(val orderGuid: String) : UseCase.Request()
    data class GetOrderResponse(val order: OrderDetails) : UseCase.Response()
}
