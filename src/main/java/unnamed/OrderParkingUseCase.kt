/*
 * Use-case taking an order id and a parking spot and returning an empty response.
 */
package unnamed

interface OrderParkingUseCase : UseCase<OrderParkingUseCase.Request, OrderParkingUseCase.Response2> {
    data class Request(val orderId: String, val parkingSpot: String) : UseCase.Request()
    class Response2 : UseCase.Response2()
}
