/*
 * Loads a restaurant's handoff options for a bottom sheet and records the user's choice. Ids
 * passed to bindRestaurantId flow into a private relay, and each id triggers a restaurant lookup.
 * The lookup's loading, error and success states set the loading flag, handle the error and
 * dismiss, or rebuild the option list. The selection listener stores the chosen mode, and
 * applyDefaultHandoff later publishes it with its API name and a dismiss event, then logs
 * analytics.
 */
package unnamed

import com.jalroza.domain.models.Restaurant
import com.jalroza.domain.utils.Error
import com.jalroza.domain.utils.Status
import unnamed.BehaviorRelay
import org.koin.core.inject

class HandoffBottomSheetViewModel : BaseViewModel() {
    private val menuUseCase: LocationRestaurantsUseCase by inject()
    // observables
    val handoffOptions = FavoriteOrderList<DeliveryMode>()
    // events and relays
    val handoffMethodEvent = SingleEvent<DeliveryMode>()
    val selectedHandoffMethod = SingleEvent<DeliveryMode>()
    val dismissEvent = SingleEvent<Unit>()
    var handoffMethodName: BehaviorRelay<String> = BehaviorRelay.create<String>()
        private set
    private var restaurantIdRelay: BehaviorRelay<Long> = BehaviorRelay.create<Long>()

    // listeners
    val methodSelectionListener: MethodSelectionListener = object : MethodSelectionListener {
        override fun onMethodSelected(selected: DeliveryMode) {
            logger.d("HBSViewModel","Method selected: $selected")
            handoffMethodEvent.value = selected
        }
    }

    init {
        // The request carries no id; the id only picks the matching restaurant from the returned
        // list. When none matches, the null restaurant leaves the options empty. Each id adds
        // another inner subscription to the disposables.
        addDisposable(restaurantIdRelay.subscribe { id ->
            menuUseCase.execute(LocationRestaurantsUseCase.Request())
                .subscribe { status ->
                    when (status) {
                        is Status.OnLoading -> loadingState.triggerWith(true)
                        is Status.OnError -> handleMenuError(status.error)
                        is Status.OnSuccess -> handleMenuRetrieved(id, status.value.restaurants.firstOrNull {
                            it.id == id
                        })
                    }
                }.let { addDisposable(it) }
        })
    }

    /**
     * Example: curbside true with pickup false gives CURBSIDE, DISPATCH; pickup true with curbside
     * false gives PICKUP, DISPATCH; both false gives DISPATCH alone. A null restaurant, a null
     * supportsCurbside, or a null canPickup without curbside support matches no branch and yields
     * an empty list.
     */
    private fun buildMethodOptions(restaurant: Restaurant?) = mutableListOf<DeliveryMode>().apply {
        if (restaurant?.supportsCurbside == true) { // pickup option only if canPickup flag is true
            add(DeliveryMode.CURBSIDE)
            add(DeliveryMode.DISPATCH)
            if (restaurant?.canPickup == true) {
                add(DeliveryMode.PICKUP)
            }
        } else if (restaurant?.canPickup == true && restaurant?.supportsCurbside == false) {
            add(DeliveryMode.PICKUP)
            add(DeliveryMode.DISPATCH)
        } else if (restaurant?.canPickup == false && restaurant?.supportsCurbside == false) {
            add(DeliveryMode.DISPATCH)
        }
    }

    private fun handleMenuError(error: Error) {
        // A missing cause is replaced with a new Throwable, so the logger always receives one.
        logger.e("HandoffBottomSheetViewModel", "Error getting menu", error.cause ?: Throwable())
        loadingState.triggerWith(false)
        handleError(error)
        // Asks the view to dismiss the sheet after the error is handled.
        trigger (dismissEvent)
    }

    private fun handleMenuRetrieved(restaurantId: Long, restaurant: Restaurant?) {
        logger.d("HandoffBottomSheetViewModel","Menu retrieved for restaurant: $restaurantId")
        loadingState.triggerWith(false)
        // populate with options
        handoffOptions.clear()
        handoffOptions.addAll(buildMethodOptions(restaurant))
    }

    fun bindRestaurantId(value: BehaviorRelay<Long>) {
        value.subscribe {
            restaurantIdRelay.accept(it)
        }.let { addDisposable(it) }
    }
    fun applyDefaultHandoff() {
        // If the listener never received a selection, PICKUP is still published, but the name
        // relay gets an empty string and no analytics event is logged.
        selectedHandoffMethod.triggerWith(handoffMethodEvent.value ?: DeliveryMode.PICKUP)
        handoffMethodName.accept(handoffMethodEvent.value?.apiString ?: "")
        trigger(dismissEvent)
        handoffMethodEvent.value?.let { trackHandoffSelection(it) }
    }

    private fun trackHandoffSelection(method: DeliveryMode) {
        // Any exception raised while tracking is only logged, so it never reaches the caller of
        // applyDefaultHandoff.
        try {
            val params = HashMap<String, String>()
            // Modes other than the three listed still log the event, but with no parameters.
            when (method) {
                DeliveryMode.PICKUP -> params.put("Handoff Method", "Pickup")
                DeliveryMode.DISPATCH -> params.put("Handoff Method", "Dispatch")
                DeliveryMode.CURBSIDE -> params.put("Handoff Method", "Curbside")
                else -> {}
            }
            analytics.logEvent("Handoff Method Selected", params)
        } catch (e: Exception) {
            logger.e("HandoffBottomSheetViewModel", "submitHandoffSelectedAnalytics() Exception:", e)
        }
    }

    interface MethodSelectionListener {
        fun onMethodSelected(selected: DeliveryMode)
    }

    enum class NotificationKeepType : ButtonType {
        KEEP_TITLE, KEEP_POSITIVE, KEEP_NEGATIVE, KEEP_BODY_PICKUP, KEEP_BODY_CURBSIDE, KEEP_BODY_DELIVERY
    }
}
