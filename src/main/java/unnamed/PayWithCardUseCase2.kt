package unnamed

interface PayWithCardUseCase2 : UseCase<PayWithCardUseCase2.Request, PayWithCardUseCase2.PayWithCardResponse> {

    /**
     * Card details travel as plain strings, including the expiration date and zip code.
     */
    data class Request(val creditCardNumber: String,
                       val cvv: String,
                       val expirationDate: String,
                       val zipCode: String

    ) : UseCase.Request()

    /**
     * Carries no data; reaching it signals the payment went through.
     */
    class PayWithCardResponse() : UseCase.Response2()
}
