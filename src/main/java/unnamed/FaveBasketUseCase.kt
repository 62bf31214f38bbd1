/*
 * Use case contract that takes a fave id and answers with a basket id.
 */
package unnamed

interface FaveBasketUseCase : UseCase<FaveBasketUseCase.Request, FaveBasketUseCase.Response2> {
    data class Response2(val basketId: String) : UseCase.Response2() {

    }

    data class Request(val faveId: String) : UseCase.Request() {

    }
}
