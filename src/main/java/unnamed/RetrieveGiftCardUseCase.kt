/*
 * The request holds four non-null strings: the basket id, the billing scheme id, and the card
 * number with its pin.
 */
package unnamed

import com.jalroza.domain.models.RetrieveGiftCard

/**
 * Response may hold null when no gift card is returned.
 */
interface RetrieveGiftCardUseCase :
        UseCase<RetrieveGiftCardUseCase.GiftCardRequest, RetrieveGiftCardUseCase.GiftCardResponse> {

    data class GiftCardRequest(
            val basketId: String,
            val billingSchemeId: String,
            val pin: String,
            val cardNumber: String
    ) : UseCase.Request()

    data class GiftCardResponse(val retrieveGiftCard: RetrieveGiftCard?) : UseCase.Response()
}
