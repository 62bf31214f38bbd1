package unnamed

/**
 * Basket ID use case
 */
interface BasketIdUseCase : UseCase<BasketIdUseCase.Request, BasketIdUseCase.Response2> {


    /**
     * @property basketId ID of the basket
     */
    data class Request(val basketId: Int) : UseCase.Request()

    /**
     * Carries no data; a caller learns only the status of the call.
     */
    class Response2 : UseCase.Response2()
}
