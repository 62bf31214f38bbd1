/*
 * The request names the earlier order's basket. vendorId may be null, and the implementation
 * replaces a missing basket id with an empty string.
 */
package unnamed

/**
 * Starts a new basket from a previous order; the response carries the new basket's id and its
 * restaurant.
 */
interface CreateBasketFromOrderUseCase : UseCase<CreateBasketFromOrderUseCase.Request, CreateBasketFromOrderUseCase.Response> {

    data class Request(val basketId: String) : UseCase.Request()

    data class Response(val basketId: String, val vendorId: Long?) : UseCase.Response()
}
