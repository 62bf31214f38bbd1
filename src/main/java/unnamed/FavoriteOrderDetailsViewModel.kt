/*
 * Exposes one-off events for the fragment. applyPromoCode and toggleFavorite run use cases whose
 * successes either publish a message with the basket URI or signal a refresh; the URI comes from
 * the injected config.
 */
package unnamed

import com.jalroza.domain.utils.config.ConfigHelperInterface
import org.koin.core.inject

class FavoriteOrderDetailsViewModel : BaseViewModel() {

    /**
     * Its Request carries one string, which applyPromoCode fills with the promo code.
     */
    val promoUseCase: FaveBasketUseCase by inject()
    val configHelper: ConfigHelperInterface by inject()
    val favoriteUseCase: BasketIdUseCase by inject()

    val viewBasketUri = EventLiveData<String>()
    val messageEvent2 = EventLiveData<String>()
    val basketRefreshEvent = EventLiveData<Unit>()
    /**
     * Read only by toggleFavorite, so the order's id must be supplied here before a toggle.
     */
    val favoriteOrderId = BehaviorRelay.create<Int>()

    /**
     * A null code is sent as an empty string, so the request is always made.
     */
    fun applyPromoCode(code: String?) {
        // On success the response's basketId is what is published as the message.
        promoUseCase.execute(FaveBasketUseCase.Request(code ?: "")).subscribeHandlingErrors { response ->
            showMessage(response.basketId)
        }
    }

    /**
     * Every message also re-publishes the basket URI, keeping it current after a promo response.
     */
    private fun showMessage(message: String) {
        triggerWith(messageEvent2, message)
        updateViewBasketUri()
    }

    fun toggleFavorite() {
        // With no favorite order id yet, 0 is sent as the basket id.
        favoriteUseCase.execute(BasketIdUseCase.Request(favoriteOrderId.value ?: 0))
            .subscribeHandlingErrors { trigger(basketRefreshEvent) }
    }

    fun updateViewBasketUri() {
        // A missing configured URI is published as an empty string rather than skipped.
        triggerWith(viewBasketUri, configHelper.viewBasketUri ?: "")
    }
}
