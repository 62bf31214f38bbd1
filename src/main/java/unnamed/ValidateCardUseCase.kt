/*
 * Declares a local card check that takes the card number and the expiration date as Strings.
 */
package unnamed

interface ValidateCardUseCase : UseCase<ValidateCardUseCase.Request, ValidateCardUseCase.Response> {
    data class Request(val creditCardNumber: String, val expirationDate: String) : UseCase.Request()
    /**
     * Response has no fields; success is signalled only by completion.
     */
    class Response : UseCase.Response()
}
