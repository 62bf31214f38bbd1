/*
 * Declares a use case taking a basket id and a Double amount, answering with an untyped payload.
 */
package unnamed

interface BasketUpdateUseCase : UseCase<BasketUpdateUseCase.BasketUpdateRequest, BasketUpdateUseCase.BasketUpdateResponse> {

    data class BasketUpdateRequest(val basketId: String, val amount: Double) : UseCase.Request()
    data class BasketUpdateResponse(val resp: Any) : UseCase.Response2()
}
