/*
 * Declares the use case's request, a basket id with the Long ids of its products, as a
 * UseCase.Request.
 */
package unnamed

/**
 * Removes the listed products from a basket; the response carries no data.
 */
interface BasketUseCaseContract : UseCase<BasketUseCaseContract.Request, BasketUseCaseContract.Response> {

    data class Request(val basketId: String, val productList: List<Long>) : UseCase.Request()

    class Response : UseCase.Response()
}
