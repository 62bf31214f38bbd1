package unnamed

import com.jalroza.domain.models.RetrieveGiftCard

/**
 * Response may hold null when no gift card is returned.
 */
interface GiftCardUseCase2 :
        UseCase<GiftCardUseCase2.Request, GiftCardUseCase2.Response> {

    data class Request(
            val basketId: String,
            val billingSchemeId: String,
            val pin: String,
            val cardNumber: String
    ) : UseCase.Request()

    data class Response(val retrieveGiftCard: RetrieveGiftCard?) : UseCase.Response()
}
