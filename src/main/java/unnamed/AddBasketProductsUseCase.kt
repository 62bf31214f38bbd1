/*
 * Defines a use case contract: the request holds a basket id and Long product ids, and the
 * response carries nothing.
 */
package unnamed

/***
 * Contract for the use case.
 * */
interface AddBasketProductsUseCase:
    UseCase<AddBasketProductsUseCase.Request, AddBasketProductsUseCase.Response> {
    data class Request(val basketId: String, val productList: List<Long>):
        UseCase.Request()
    class Response : UseCase.Response2()
}
