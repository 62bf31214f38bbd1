package unnamed

interface BasketUpdateUseCase : UseCase<BasketUpdateUseCase.Request, BasketUpdateUseCase.Response> {

    /**
     * The amount is a Double, so totals may carry floating-point rounding.
     */
    data class Request(val basketId: String, val amount: Double) : UseCase.Request()
    data class Response(val resp: Any) : UseCase.Response2()
}
