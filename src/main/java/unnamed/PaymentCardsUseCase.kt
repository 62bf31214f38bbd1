/*
 * Fetches the payment cards for a basket id from the injected basket repository. Its pair status,
 * destructured as selected id and card list, becomes a relay of billing-accounts responses.
 */
package unnamed

import com.jalroza.domain.utils.Status
import org.koin.core.inject

class PaymentCardsUseCase : BillingAccountsUseCase, KoinAware {
    private val basketService: BasketRepository by inject()

    override fun execute(request: BillingAccountsUseCase.Request): BehaviorRelay<Status<BillingAccountsUseCase.Response2>> {
        val paymentCardsStatus = basketService.getPaymentCards(request.basketId)

        return paymentCardsStatus.convertToUseCaseResponse { (selectedId, cards) ->
            BillingAccountsUseCase.Response2(selectedId, cards)
        }
    }
}
