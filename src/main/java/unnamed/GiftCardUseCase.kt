/*
 * Defines the gift-card use case: a request with card number and pin, and an empty response.
 */
package unnamed

interface GiftCardUseCase : UseCase<GiftCardUseCase.Request, GiftCardUseCase.Response> {

    data class Request(val giftCardNumber: String, val pin: String) : UseCase.Request()

    class Response : UseCase.Response2()
}
