/*
 * Drives a curbside pickup screen: it enables submitting once a parking spot is typed, sends the
 * order id and spot to the parking use case, and on success stores the spot on the matching saved
 * curbside order. At construction it works out the first name to show, from the profile for
 * signed-in users or from stored guest preferences otherwise. Each vendor id change fetches the
 * restaurant phone number used for dialing. Use cases come from the Koin root scope, and results
 * reach the view through LiveData fields and one-shot events.
 */
package unnamed

import com.jalroza.domain.models.CurbsideOrderInfo
import com.jalroza.domain.utils.Status
import androidx.lifecycle.MutableLiveData
import com.jalroza.domain.utils.preferences.PreferencesInterface

class CurbsideOrderViewModel : BaseViewModel() {
    private val rateService: RestaurantDetailsUseCase by getKoin().rootScope.inject<RestaurantDetailsUseCase>()
    private val orderService: OrderParkingUseCase by getKoin().rootScope.inject<OrderParkingUseCase>()
    private val profileUseCase: GetProfileUseCase by getKoin().rootScope.inject<GetProfileUseCase>()
    private val curbsideOrdersUseCase: AuthUseCase by getKoin().rootScope.inject<AuthUseCase>()
    private val notificationUseCase: NotificationUseCase by getKoin().rootScope.inject<NotificationUseCase>()
    private val requestParams: StringStore by getKoin().rootScope.inject<StringStore>()
    private val preferences: PreferencesInterface by getKoin().rootScope.inject<PreferencesInterface>()
    private val connectivity: NotificationHandler by getKoin().rootScope.inject<NotificationHandler>()
    val refreshEvent = SingleEvent<Unit>()
    val spotSubmittedEvent = SingleEvent<Unit>()
    val dialNumberEvent = SingleEvent<String>()
    val parkingSpotNumber = MutableLiveData("")
    val submitEnabled = MutableBooleanLiveData(false)
    val vendorId = MutableLiveData(0L)
    val phoneNumber = MutableLiveData("")
    val orderId = MutableLiveData("")
    val loadError = MutableBooleanLiveData(false)
    val loadSuccess = MutableBooleanLiveData(false)
    val firstName = MutableLiveData<String>("")

    fun requestDial() {
        // A missing phone number is sent as an empty string rather than skipping the event.
        dialNumberEvent.triggerWith(phoneNumber.value ?: "")
    }

    fun fireRefresh() {
        refreshEvent.trigger()
    }

    fun applyFirstName(result: GetProfileUseCase.ProfileResponse) {
        result.profile.firstName?.also { fn ->
            firstName.value = fn
        }
    }

    fun submitParkingSpot() {

        // Clears any earlier failure so the error flag only reflects this attempt.
        loadError.value = false
        addDisposable(orderService.execute(
            OrderParkingUseCase.Request(
                orderId.value ?: "",
                parkingSpotNumber.value ?: ""
            )
        ).subscribe {
            when (it) {
                is Status.OnLoading<*> -> loadingState.triggerWith(true)
                is Status.OnSuccess<*> -> {
                    loadingState.triggerWith(false)
                    spotSubmittedEvent.trigger()
                    loadSuccess.value = true
                    // Looks up the locally stored curbside order with the same id; if none is
                    // stored, nothing further is saved after the success.
                    val order = preferences.enhancedCurbsideOrders.firstOrNull { info -> info.orderId == orderId.value }
                    if (order != null) {
                        // A missing ready time counts as 0 minutes, so that order skips the
                        // notification step and is saved at once.
                        val mins = order.readyTime?.readyTimeMinutesRemaining() ?: 0L
                        // The ready notification is requested only when time remains and the
                        // builder reports enabled; only a true result counts.
                        if (mins > 0L && connectivity.getBuilder().isEnabled() == true) {
                            notificationUseCase.execute(NotificationUseCase.Request(order.readyNotificationId
                                    ?: "")).subscribeHandlingErrors {
                                // The order is saved inside the success callback, after the
                                // notification request returns.
                                saveCurbsideOrder(order)
                            }
                        } else {
                            saveCurbsideOrder(order)
                        }
                    }
                }
                is Status.OnError<*> -> {
                    loadingState.triggerWith(false)
                    loadError.value = true
                }
            }
        })
    }

    private fun saveCurbsideOrder(info: CurbsideOrderInfo) {
        // Works on a copy, removes the stored entry equal to info and re-adds it with the
        // submitted spot, so the updated order ends up last in the list.
        val curbsides = ArrayList(preferences.enhancedCurbsideOrders)
        curbsides.remove(info)

        val guestOrders = preferences.recentGuestOrders.toMutableList()
        guestOrders.removeAll { order -> info.orderId == order.orderId }
        info.parkingSpotSubmitted = parkingSpotNumber.value
        curbsides.add(info)
        preferences.enhancedCurbsideOrders = curbsides
    }

    init {
        // Submit stays disabled while the spot is null, empty or whitespace; for example "  "
        // gives false.
        parkingSpotNumber.observeForever { submitEnabled.value = !it.isNullOrBlank() }
        addDisposable(curbsideOrdersUseCase.execute(
            AuthUseCase.Request(
                requestParams.getAuthToken(),
                requestParams.getOrderingAuthToken()
            )
        ).subscribe {
            // Loading and error statuses of the auth check are ignored, leaving firstName at its
            // initial empty string.
            if (it is Status.OnSuccess) {
                if (it.value.isAuth == true) {
                    profileUseCase.execute(GetProfileUseCase.ProfileRequest()).subscribeHandlingErrors {
                        applyFirstName(it)
                    }
                } else {
                    firstName.value = preferences.guestFirstName
                }
            }
        })
        vendorId.observeForever {
            // Every change of vendor id starts a new lookup; the initial 0 is sent as the string
            // "0".
            rateService.execute(RestaurantDetailsUseCase.Request(vendorId.value.toString())).subscribeHandlingErrors {
                phoneNumber.value = it.restaurant.phoneNumber
            }
        }
    }
}
