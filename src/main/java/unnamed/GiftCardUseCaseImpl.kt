/*
 * Retrieves a gift card through a BasketRepository lazily resolved from Koin's root scope. The
 * request's basket id, billing scheme id, PIN and card number are passed on, and the result is
 * wrapped in GiftCardResponse.
 */
package unnamed

import com.jalroza.domain.utils.Status
import org.koin.core.KoinComponent

class GiftCardUseCaseImpl : RetrieveGiftCardUseCase, KoinComponent {

    private val service by getKoin().rootScope.inject<BasketRepository>()

    override fun execute(request: RetrieveGiftCardUseCase.GiftCardRequest): BehaviorRelay<Status<RetrieveGiftCardUseCase.GiftCardResponse>> {

        return service.getGiftCard(request.basketId, request.billingSchemeId, request.pin, request.cardNumber)
            .convertToUseCaseResponse { RetrieveGiftCardUseCase.GiftCardResponse(it) }
    }
}
