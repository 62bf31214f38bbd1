package unnamed

import com.jalroza.domain.models.OrderDetails

interface GetOrderUseCase : UseCase<GetOrderUseCase.Request, GetOrderUseCase.Response> {
    /**
     * Looks up a single order by its GUID.
     */
    data class Request(val orderGuid: String) : UseCase.Request()
    data class Response(val order: OrderDetails) : UseCase.Response()
}
