/*
 * Declares the card-saving use case: a request carrying the card number, cardholder name,
 * expiration date and security code as strings, and a response with no fields.
 */
package unnamed

interface SaveCardUseCase : UseCase<SaveCardUseCase.PayWithCardRequest, SaveCardUseCase.PayWithCardResponse> {

    /**
     * Card details travel as plain strings, including the expiration date and security code.
     */
    data class PayWithCardRequest(val creditCardNumber: String,
                       val cardholderName: String,
                       val expirationDate: String,
                       val securityCode: String

    ) : UseCase.Request()

    /**
     * Carries no data; reaching it signals the payment went through.
     */
    class PayWithCardResponse() : UseCase.Response2()
}
