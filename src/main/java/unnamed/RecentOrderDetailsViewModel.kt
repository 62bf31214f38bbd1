/*
 * Drives the reorder of a past order and the restaurant header on its details screen. reorder
 * either raises a confirmation dialog or calls the basket-from-order use case at once, and a
 * successful call emits the new basket event. showViewBasket sets the shared showingActiveBag
 * flag, so the next reorder asks first. loadRestaurant fills the restaurant and formatted phone
 * live data from the restaurant details use case.
 */
package unnamed

import android.telephony.PhoneNumberUtils
import androidx.lifecycle.MutableLiveData
import com.jalroza.domain.models.NewBasket
import com.jalroza.domain.models.OrderDetails
import com.jalroza.domain.models.Restaurant
import com.jalroza.domain.utils.config.ConfigHelperInterface
import org.koin.core.inject

/**
 * Screen state for reordering a past order: loads the restaurant, formats its phone number and
 * emits one-shot events for refresh, new basket and view-basket navigation.
 */
class RecentOrderDetailsViewModel : BaseViewModel() {

    /**
     * Each dependency is a Lazy from Koin, so it is resolved on the first .value access rather
     * than when the view model is built.
     */
    private val orderRepository: Lazy<RestaurantDetailsUseCase> = inject()
    private val createBasketFromOrderUseCase: Lazy<CreateBasketFromOrderUseCase> = inject()
    private val configHelper: Lazy<ConfigHelperInterface> = inject()
    private val restaurantLiveData = MutableLiveData<Restaurant>()
    private val phoneLiveData = MutableLiveData<String>()
    private val refreshEvents = EventLiveData<Unit>()
    private val newBasketEvents = EventLiveData<NewBasket>()
    private val viewBasketUriEvents = EventLiveData<String>()
    /**
     * Set when the user is shown an active bag; decides whether reorder asks for confirmation
     * first.
     */
    private var showingActiveBag: Boolean = false

    fun setShowingActiveBag(value: Boolean) {
        showingActiveBag = value
    }


    /**
     * With an active bag the user must confirm before a new basket replaces it; otherwise the
     * reorder starts at once.
     */
    fun reorder(recentOrder: OrderDetails) {
        if (showingActiveBag) {
            confirmActiveBag(recentOrder)
        } else {
            startReorder(recentOrder)
        }
    }

    fun refresh() {
        trigger(refreshEvents)
    }

    fun showViewBasket() {
        // Opening the basket marks the bag active, so later reorders go through the confirmation
        // dialog.
        showingActiveBag = true
        // A missing URI is sent as an empty string rather than suppressing the event.
        trigger(viewBasketUriEvents, configHelper.value.viewBasketUri ?: "")
    }

    /**
     * Only the positive button starts the reorder; dismissing or declining leaves the current bag
     * untouched.
     */
    private fun confirmActiveBag(details: OrderDetails) {
        // The dialog goes out on dialogEvent, with the order's oloId as the argument of the
        // message text. The positive action captures details, so the same order is reordered once
        // the user confirms.
        trigger(
            dialogEvent,
            ErrorAlertDialog(
                title = LocalizedText(ActiveBagDialogKey.RECENT_DIALOG_TITLE),
                message = LocalizedText(ActiveBagDialogKey.ACTIVE_BAG_MESSAGE, details.oloId),
                positiveText = LocalizedText(ActiveBagDialogKey.ACTIVE_BAG_YES),
                negativeText = LocalizedText(ActiveBagDialogKey.ACTIVE_BAG_NO),
                positiveAction = { startReorder(details) }
            )
        )
    }

    private fun startReorder(details: OrderDetails) {
        // A null external_uid is sent as an empty string; the request still goes out.
        createBasketFromOrderUseCase.value.execute(CreateBasketFromOrderUseCase.Request(details.external_uid ?: "")).subscribeHandlingErrors {
            // Only the success path emits; a failed call is left to subscribeHandlingErrors, so no
            // newBasketEvents event fires.
            emitNewBasket(it.basketId, it.vendorId, details)
        }
    }

    fun loadRestaurant(clientRestaurantId: String?) {
        // The id is passed through as given, null included. A successful answer goes to
        // applyRestaurantInfo; a failure reaches only subscribeHandlingErrors and leaves both live
        // data values as before.
        orderRepository.value.execute(RestaurantDetailsUseCase.Request(clientRestaurantId)).subscribeHandlingErrors {
            applyRestaurantInfo(it)
        }
    }

    private fun applyRestaurantInfo(it: RestaurantDetailsUseCase.Response2) {
        // postValue allows this call from a background thread. The two posts are separate, so an
        // observer may receive the restaurant before its phone string.
        restaurantLiveData.postValue(it.restaurant)
        // Formatted with US conventions regardless of device locale.
        phoneLiveData.postValue(PhoneNumberUtils.formatNumber(it.restaurant.phoneNumber, "US"))
    }

    private fun emitNewBasket(token: String, basketId: Long?, details: OrderDetails) {
        // The two ids from startReorder and the original order details go out together as one
        // NewBasket event.
        trigger(newBasketEvents, NewBasket(token, basketId, details))
    }

    /**
     * Exposed as mutable, so observers could also write to it.
     */
    fun getRestaurantLiveData() : MutableLiveData<Restaurant> {
        return restaurantLiveData
    }

    fun getNewBasketEvents() : EventLiveData<NewBasket> {
        return newBasketEvents
    }

    fun getViewBasketEvents() : EventLiveData<String> {
        return viewBasketUriEvents
    }

    fun getRefreshEvents() : EventLiveData<Unit> {
        return refreshEvents
    }
}
