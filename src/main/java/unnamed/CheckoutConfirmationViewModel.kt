/*
 * Drives the order confirmation screen after checkout. loadOrder either fetches an order by id or
 * works from an order already passed to setOrderDetails, then fills the product rows, guest
 * fields, vendor address and location, curbside vehicle and parking flag. Nearly every helper
 * works from the order in orderDetailsLive, so setOrderDetails has to run before them.
 * Cancellation goes through two dialogs: the first starts cancelOrder, and the second appears only
 * after the cancel succeeds. Curbside notification ids and recent guest orders are kept in two
 * preference lists, which scheduleCurbsideNotifications, saveCurbsideOrder and
 * removeCurbsideOrderById rewrite as whole lists.
 */
package unnamed

import android.telephony.PhoneNumberUtils
import com.jalroza.domain.models.CurbsideOrderInfo
import com.jalroza.domain.models.GuestInfoObject
import com.jalroza.domain.models.GuestOrder
import com.jalroza.domain.models.OrderDetails
import com.jalroza.domain.models.PaymentCard
import com.jalroza.domain.models.Vehicle
import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.config.ConfigHelperInterface
import com.jalroza.domain.utils.preferences.PreferencesInterface
import com.google.android.gms.maps.model.LatLng
import org.json.JSONObject
import org.koin.core.inject
import java.util.ArrayList
import java.util.HashMap
import kotlin.math.roundToInt

/**
 * Holds screen state in the fields below and signals the screen by passing the EventLiveData
 * fields to trigger. Async work is registered with addDisposable or subscribeHandlingErrors.
 */
class CheckoutConfirmationViewModel : BaseViewModel() {
    // region Live Data

    val checkoutTimeLive = yb<BasketDisplay>()
    /**
     * The order that most helpers read. It is set by setOrderDetails, which loadOrder calls on a
     * successful fetch and cancelOrder calls with the order returned by a successful cancel.
     */
    val orderDetailsLive = yb<OrderDetails>()
    val addressLive = yb("")
    val locationLive = yb<LatLng>()
    /**
     * Display rows that loadBasketItemsFromOrder rebuilds from the order. productViewModels holds
     * one SectionItem per row, in the same order.
     */
    private val productItems = FavoriteOrderList<BasketViewModel.ProductsDisplay>()
    val productViewModels = FavoriteOrderList<ItemCounter>()
    /**
     * Set by applyGuestInfo from whether the session auth token is non-empty.
     */
    val isLoggedIn = wb()
    val guestNameLive = yb("")
    val guestEmailLive = yb("")
    val guestPhoneLive = yb("")
    /**
     * Filled by applyGuestInfo with the checkout total rounded to an Int, for guests only.
     */
    val tipLive = yb(0)
    val vehicleLive = yb<Vehicle>()
    /**
     * Set to true only by showCurbsideVehicle and back to false only by resetCheckoutState.
     */
    val isCurbside = wb(false)
    /**
     * These three flags flip together after a successful cancel: cancelling is disabled, and
     * processing and payment pending are shown. resetCheckoutFlags and showOrderDetails restore
     * them.
     */
    val canCancelOrder = wb(true)
    val isProcessing = wb(false)
    val showPaymentPending = wb(false)
    /**
     * Set to true when loadOrder fetches an order by id. While it is true, curbside notification
     * scheduling, the parking-instructions check, the recent-order update and analytics are all
     * skipped.
     */
    val isOrderCompleted = wb(false)
    /**
     * Appended to by loadPaymentInfos, cleared by resetCheckoutState and read by the analytics
     * method for card types.
     */
    val paymentInfos = FavoriteOrderList<PaymentInfoUI>()
    /**
     * Decided after a fetched order loads. It is true when the curbside restaurant list contains
     * the order's extRefRestaurantId. It gates the trip cancel, the parking instructions and the
     * fallback curbside record.
     */
    val isParkingEnabled = wb(false)
    val parkingSpotLive = yb<String>()
    val isLargeScreen = wb(false)
    val readyTimeLive = yb(0L)

    // endregion Live Data

    // region Mutable Values

    var isLocationPermissionGranted: Boolean = false
    /**
     * Passed into the prepping notification content built by scheduleCurbsideNotifications.
     */
    var extRefRestaurantId: String = ""
    /**
     * Written by loadVendorLocationDetails when the vendor lookup succeeds.
     */
    var restaurantPhone: String = ""

    // endregion Mutable Values

    // region Events

    val saveToFavoritesEvent = EventLiveData<Unit>()
    val onFinishEvent = EventLiveData<Unit>()
    val onBackEvent = EventLiveData<Unit>()
    val dialogEvent2 = EventLiveData<Unit>()
    val dialRestaurantEvent = EventLiveData<Unit>()
    val locationEvent = EventLiveData<LatLng>()
    val parkingInstructionsEvent = EventLiveData<Unit>()
    val orderDetailsEvent = EventLiveData<OrderDetails>()
    val placeOrderEvent = EventLiveData<Unit>()
    val clearEvent = EventLiveData<Unit>()
    /**
     * Carries the content for the prepping prompt and then the ready prompt, in that order.
     */
    val notificationDialogEvent = EventLiveData<NotificationContent>()

    // endregion Events

    // region Koin Injected

    private val vendorLookup: RestaurantDetailsUseCase by inject()

    private val cancelOrderUseCase: CancelOrderUseCase by inject()

    /**
     * Used only for the curbside restaurants request in loadOrder. The result sets
     * isParkingEnabled.
     */
    private val paymentApi: CurbsideRestaurantsUseCase by inject()

    /**
     * Fetches an order by id for loadOrder.
     */
    private val orderUpdateApi: OrderDetailsUseCase by inject()

    /**
     * Cancels one scheduled notification per request, by notification id.
     */
    private val cancelOneSignalNotificationUseCase: NotificationUseCase by inject()

    /**
     * Holds the enhancedCurbsideOrders and recentGuestOrders lists and the guest first name. The
     * lists are changed by assigning a new list, not by editing the list in place, except at the
     * first step of updateRecentOrders.
     */
    private val preferences: PreferencesInterface by inject()

    private val notificationHandler: NotificationHandler by inject()

    private val userSession: StringStore by inject()

    /**
     * Each trip call goes through only after isEnabled returns true.
     */
    private val tripTracker: TripTracker by inject()

    /**
     * Supplies the fallback coordinates for requestCurrentLocation and the base URI for
     * notification deep links.
     */
    private val configHelper: ConfigHelperInterface by inject()

    // endregion Koin Injected

    // region Product Interaction

    val productListener: BasketViewModel.ProductActionListener = object : BasketViewModel.ProductActionListener {
        // Product rows on this screen ignore remove and increment actions.
        override fun onRemoveProduct(product: BasketViewModel.ProductsDisplay) {}
        override fun onIncrementProduct(product: BasketViewModel.ProductsDisplay) {}
    }

    // endregion Product Interaction

    // region Public API

    fun setRecentOrdersEnabled(enabled: Boolean) {
        // Intentionally left empty.
    }

    // endregion Public API

    // region Helpers

    fun loadOrder(orderId: String, guestInfo: GuestInfoObject?) {
        // With an id, the order is fetched and marked completed. With an empty id, the order
        // already given to setOrderDetails is used and curbside notifications may be scheduled.
        if (orderId.isNotEmpty()) {
            addDisposable(
                orderUpdateApi.execute(OrderDetailsUseCase.Request(orderId)).subscribe { status ->
                    when (status) {
                        is Status.OnLoading -> trigger(loadingEvent, true)
                        is Status.OnSuccess -> {
                            // A success with a null order is treated as an error with code 0.
                            val details = status.value.order
                            trigger(loadingEvent, false)
                            if (details != null) {
                                // The order must be stored first because every helper below reads
                                // it. loadBasketItemsFromOrder also has to run before
                                // applyGuestInfo, since the tip is taken from the checkout total
                                // it produces.
                                setOrderDetails(details)
                                // Marking the order completed here keeps a fetched order out of
                                // notification scheduling and the recent-order update.
                                setOrderCompleted(true)
                                loadBasketItemsFromOrder()
                                applyGuestInfo(guestInfo)
                                loadVendorLocationDetails()
                                showCurbsideVehicle()
                                // The parking flag is set only when withLoading returns a stream.
                                // A null extRefRestaurantId is looked up as an empty string.
                                withLoading(paymentApi.execute(CurbsideRestaurantsUseCase.CurbsideRestaurantsRequest()), loadingEvent)?.let {
                                    subscribeHandlingErrors(it) { value ->
                                        isParkingEnabled.j(value.restaurants.contains(details.extRefRestaurantId ?: ""))
                                    }
                                }
                            } else {
                                handleError(com.jalroza.domain.utils.Error(0, null, null))
                            }
                        }
                        is Status.OnError -> {
                            trigger(loadingEvent, false)
                            // The dialog message comes from parseErrorMessage, or is empty when
                            // that returns null.
                            handleError(
                                error = status.error,
                                isShowMessage = true,
                                cancelDialog = ErrorAlertDialog(
                                    title = DialogButtonModel(DialogResult.ERROR),
                                    message = DialogTextModel(parseErrorMessage(status.error.message) ?: ""),
                                    positiveText = DialogButtonModel(CancelErrorDialogText.CANCEL_POSITIVE)
                                )
                            )
                        }
                    }
                }
            )
        } else {
            // isOrderCompleted is not set in this branch. If it is not already true, a curbside
            // order gets notifications scheduled, and checkCurbsideReady can show parking
            // instructions.
            loadBasketItemsFromOrder()
            applyGuestInfo(guestInfo)
            loadVendorLocationDetails()
            scheduleCurbsideNotifications()
            checkCurbsideReady()
            showCurbsideVehicle()
        }
    }

    /**
     * First adds the current order to the stored recent guest orders. Then, only while the order
     * is not completed, it writes a new list with the order appended for a guest. Finally it fires
     * placeOrderEvent for curbside mode or clearEvent for any other mode, including a missing
     * order.
     */
    fun updateRecentOrders() {
        orderDetailsLive.i()?.let { order ->
            preferences.recentGuestOrders.add(toGuestOrder(order))
        }

        if (!isOrderCompleted.i()) {
            if (!isLoggedIn.i()) {
                orderDetailsLive.i()?.let { order ->
                    val updated = preferences.recentGuestOrders.filter { true }.toMutableList() + toGuestOrder(order)
                    preferences.recentGuestOrders = updated as ArrayList<GuestOrder>
                }
            }
            if (orderDetailsLive.i()?.mode == OrderDetails.OrderMode.CURBSIDE) {
                trigger(placeOrderEvent)
            } else {
                trigger(clearEvent)
            }
        }
    }

    private fun cancelCurbsideNotifications(orderId: String) {
        // Returns without doing anything when no stored curbside record has this order id.
        val match = preferences.enhancedCurbsideOrders.firstOrNull { it.orderId == orderId } ?: return
        if (orderId != match.orderId) return

        // A record with no ready time counts as 0 minutes remaining.
        val minutesRemaining = match.readyTime?.readyTimeMinutesRemaining() ?: 0L
        val oneMinute = 1L
        val fifteenMinutes = 15L

        // With 1 to 15 minutes left, only the ready notification is cancelled. For example, 10
        // minutes cancels just the ready id, while 0 or 20 minutes cancels both the prepping and
        // the ready ids.
        if (minutesRemaining in oneMinute..fifteenMinutes) {
            val readyId = match.readyNotificationId.orEmpty()
            addDisposable(
                cancelOneSignalNotificationUseCase
                    .execute(NotificationUseCase.Request(readyId))
                    .subscribe { result ->
                        when (result) {
                            is Status.OnLoading -> {
                                trigger(loadingEvent, true)
                            }
                            is Status.OnSuccess -> {
                                trigger(loadingEvent, false)
                                // The stored record is removed only after the cancel succeeds. On
                                // error the record stays.
                                removeCurbsideOrderById(orderId)
                            }
                            is Status.OnError -> {
                                trigger(loadingEvent, false)
                            }
                        }
                    }
            )
        } else {
            val prepId = match.preppingNotificationId.orEmpty()
            val readyId = match.readyNotificationId.orEmpty()
            val first = cancelOneSignalNotificationUseCase
                .execute(NotificationUseCase.Request(prepId))
                .filter { it !is Status.OnLoading }
            val second = cancelOneSignalNotificationUseCase
                .execute(NotificationUseCase.Request(readyId))
                .filter { it !is Status.OnLoading }

            val combined = yu4.a(first, second)
            // The handler splits each emitted value into two statuses and acts only on the second
            // one, the ready notification's result.
            subscribeHandlingErrors(combined) { (firstStatus, secondStatus) ->
                when (secondStatus) {
                    is Status.OnLoading -> trigger(loadingEvent, true)
                    is Status.OnSuccess -> {
                        trigger(loadingEvent, false)
                        removeCurbsideOrderById(orderId)
                    }
                    is Status.OnError -> trigger(loadingEvent, false)
                }
            }
        }
    }

    /**
     * Shows the device-not-supported dialog with a placeholder error code of 0.
     */
    fun showUnsupportedDeviceError() {
        handleError(
            error = com.jalroza.domain.utils.Error(0, null, null),
            isShowMessage = true,
            cancelDialog = ErrorAlertDialog(
                title = DialogButtonModel(DialogResult.ERROR),
                message = DialogButtonModel(DeviceNotSupportedKey.DEVICE_DOES_NOT_SUPPORT),
                positiveText = DialogButtonModel(DialogResult.OK)
            )
        )
    }

    fun showCurbsideVehicle() {
        // Applies only to curbside orders. For any other mode, isCurbside and vehicleLive keep
        // their current values.
        if (orderDetailsLive.i()?.mode == OrderDetails.OrderMode.CURBSIDE) {
            isCurbside.j(true)
            // The vehicle is built from the order's customFields.
            vehicleLive.j(Vehicle.createVehicle(orderDetailsLive.i()?.customFields))
        }
    }

    /**
     * Drops the records with this order id from both preference lists and stores the filtered
     * copies.
     */
    private fun removeCurbsideOrderById(orderId: String) {
        preferences.enhancedCurbsideOrders =
            preferences.enhancedCurbsideOrders.filter { it.orderId != orderId }.toMutableList() as ArrayList<CurbsideOrderInfo>
        preferences.recentGuestOrders =
            preferences.recentGuestOrders.filter { it.orderId != orderId }.toMutableList() as ArrayList<GuestOrder>
    }

    /**
     * Appends a record keyed by the order's oloId, or by an empty string when the order has none.
     * Called with no arguments, both notification ids stay null.
     */
    private fun saveCurbsideOrder(preppingNotificationId: String? = null, readyNotificationId: String? = null) {
        val info = CurbsideOrderInfo(
            orderId = orderDetailsLive.i()?.oloId ?: "",
            preppingNotificationId = preppingNotificationId,
            readyNotificationId = readyNotificationId,
            readyTime = orderDetailsLive.i()?.readyTime
        )
        // filter { true } copies the stored list so the new record is appended to a fresh list
        // before it is written back.
        val updated = preferences.enhancedCurbsideOrders.filter { true }.toMutableList() + info
        preferences.enhancedCurbsideOrders = updated as ArrayList<CurbsideOrderInfo>
    }

    fun notifyFinish() {
        trigger(onFinishEvent)
    }

    /**
     * Asks for confirmation before cancelling. Only the positive button starts the cancel request.
     */
    fun showCancelDialogWithCheck() {
        trigger(
            dialogEvent,
            ErrorAlertDialog(
                title = DialogButtonModel(CancelDialogText.CANCEL_TITLE),
                message = DialogButtonModel(CancelDialogText.CANCEL_MESSAGE),
                positiveText = DialogButtonModel(CancelDialogText.CANCEL_POSITIVE),
                negativeText = DialogButtonModel(CancelDialogText.CANCEL_NEGATIVE),
                positiveAction = {
                    cancelOrder()
                    if (isParkingEnabled.i()) {
                        // The trip is cancelled only when parking is enabled and it is
                        // running. cancelOrder has already been started, and its result arrives
                        // asynchronously.
                        cancelTrip()
                    }
                }
            )
        )
    }

    /**
     * Shown only after a successful cancel. Confirming clears the completed, curbside and payment
     * state and then navigates back.
     */
    private fun showCancelDialogWithNegative() {
        trigger(
            dialogEvent,
            ErrorAlertDialog(
                title = DialogButtonModel(CancelDialogOption.CANCEL_TITLE),
                message = DialogButtonModel(CancelDialogOption.CANCEL_MESSAGE),
                positiveText = DialogButtonModel(CancelDialogOption.CANCEL_POSITIVE),
                negativeText = DialogButtonModel(CancelDialogOption.CANCEL_NEGATIVE),
                positiveAction = {
                    resetCheckoutFlags()
                    resetCheckoutState()
                    trigger(onBackEvent)
                }
            )
        )
    }

    fun showOrderDetails() {
        // The event fires only when an order is present. The flag resets and trip completion below
        // run either way.
        orderDetailsLive.i()?.let {
            trigger(orderDetailsEvent, it)
        }
        // This resets the same flags as resetCheckoutFlags and also completes the trip cancelled after
        // the cancel prompt.
        canCancelOrder.j(true)
        isProcessing.j(false)
        showPaymentPending.j(false)
        completeTrip()
    }

    fun requestCurrentLocation() {
        // Only the first location status is used. An error falls back to the configured default
        // coordinates, and loading statuses are ignored.
        addDisposable(
            LocationProvider.getCurrentLocation().firstOrError().subscribe { status ->
                when (status) {
                    is Status.OnSuccess -> {
                        trigger(locationEvent, LatLng(status.value.latitude, status.value.longitude))
                    }
                    is Status.OnError -> {
                        trigger(locationEvent, LatLng(configHelper.defaultLatitude, configHelper.defaultLongitude))
                    }
                    else -> {}
                }
            }
        )
    }

    /**
     * Checks the stored curbside records for one matching the current curbside order that already
     * has a parking spot. The first match puts its spot into parkingSpotLive and returns true. No
     * order or a non-curbside mode gives false.
     */
    fun hasSubmittedParkingSpot(): Boolean {
        val details = orderDetailsLive.i()
        for (info in preferences.enhancedCurbsideOrders) {
            if (details?.mode == OrderDetails.OrderMode.CURBSIDE &&
                info.orderId == details?.oloId && info.parkingSpotSubmitted != null
            ) {
                parkingSpotLive.j(info.parkingSpotSubmitted)
                return true
            }
        }
        return false
    }

    /**
     * Keeps only methods whose isDefault is exactly true. A null list adds nothing, and entries
     * build up across calls until resetCheckoutState clears them.
     */
    fun loadPaymentInfos(list: ArrayList<PaymentMethodViewModel.PaymentMethodUI>?) {
        list?.forEach {
            if (it.isDefault == true) {
                paymentInfos.add(PaymentInfoUI(it.balanceToBeCharged, it.lastFour, it.cardType))
            }
        }
    }

    fun setOrderDetails(newOrderDetails: OrderDetails) {
        orderDetailsLive.j(newOrderDetails)
    }

    private fun applyGuestInfo(info: GuestInfoObject?) {
        // A non-empty session token sets isLoggedIn, and in that case the guest fields below are
        // left untouched.
        isLoggedIn.j(userSession.getAuthToken().isNotEmpty())
        if (!isLoggedIn.i()) {
            // First and last names are joined with a space and then trimmed, so a first name "A"
            // with no last name becomes "A".
            guestNameLive.j("${info?.firstName.orEmpty()} ${info?.lastName.orEmpty()}".trim())
            preferences.guestFirstName = info?.firstName.orEmpty()
            guestEmailLive.j(info?.emailAddress)
            guestPhoneLive.j(PhoneNumberUtils.normalizeNumber(info?.phoneNumber))
            // The checkout total is rounded to the nearest Int, so 18.5 becomes 19 and 18.4
            // becomes 18.
            tipLive.j(checkoutTimeLive.i()?.total?.roundToInt())
        }
    }

    fun setOrderCompleted(b: Boolean) {
        isOrderCompleted.j(b)
    }

    fun resetCheckoutState() {
        // Clears the completed flag, the curbside flag and the payment rows. The cancel flags are
        // reset separately by resetCheckoutFlags.
        setOrderCompleted(false)
        isCurbside.j(false)
        paymentInfos.clear()
    }

    fun requestDialRestaurant() {
        trigger(dialRestaurantEvent)
    }

    fun onSaveToFavorites() {
        trigger(saveToFavoritesEvent)
    }

    fun showParkingInstructions() {
        trigger(parkingInstructionsEvent)
    }

    fun checkCurbsideReady() {
        // The parking instructions event needs all four conditions: curbside mode, order not completed, a
        // session token present and parking enabled.
        if (orderDetailsLive.i()?.mode == OrderDetails.OrderMode.CURBSIDE &&
            !isOrderCompleted.i() && isLoggedIn.i() && isParkingEnabled.i()
        ) {
            showParkingInstructions()
        }
    }

    /**
     * Restores the three cancel-related flags to their values from before a successful cancel.
     */
    fun resetCheckoutFlags() {
        canCancelOrder.j(true)
        isProcessing.j(false)
        showPaymentPending.j(false)
    }

    private fun cancelTrip() {
        // Both cancel and complete happen only while the tracker reports it is running.
        if (tripTracker.isEnabled()) {
            tripTracker.cancelTrip()
        }
    }

    fun completeTrip() {
        if (tripTracker.isEnabled()) {
            tripTracker.completeTrip()
        }
    }

    /**
     * Runs only for a curbside order that is not completed. When the notification builder is
     * present and enabled, the prepping prompt goes out first, and only its success callback
     * offers the ready prompt. Only the ready prompt's success callback saves both ids. Without an
     * enabled builder, a record with no ids is saved when parking is enabled.
     */
    fun scheduleCurbsideNotifications() {
        if (orderDetailsLive.i()?.mode == OrderDetails.OrderMode.CURBSIDE && !isOrderCompleted.i()) {
            val readyTime = orderDetailsLive.i()?.readyTime
            val externalUid = orderDetailsLive.i()?.external_uid
            // A missing ready time counts as 0 minutes, which makes the order ready soon.
            val minutesRemaining = orderDetailsLive.i()?.readyTime?.readyTimeMinutesRemaining() ?: 0L
            // For example, 10 minutes left sends the prepping prompt with no ready time, while 30
            // minutes passes the order's readyTime.
            val isReadySoon = minutesRemaining <= 15
            val parkingEnabled = isParkingEnabled.i()
            val oloId = orderDetailsLive.i()?.oloId ?: ""
            // These are captured by the callbacks below and filled in asynchronously, prepping
            // first and then ready.
            var preppingNotificationId = ""
            var readyNotificationId = ""
            val deviceState = notificationHandler.getBuilder()
            if (deviceState != null && deviceState.isEnabled()) {
                trigger(
                    notificationDialogEvent,
                    NotificationContent(
                        NotificationText(PreppingItemType.PREPPING_HEADER),
                        NotificationText(PreppingItemType.PREPPING_CONTENT),
                        if (isReadySoon) null else readyTime,
                        configHelper.oneSignalPushUri + "confirmation/" + externalUid,
                        15L,
                        notificationHandler,
                        logger,
                        extRefRestaurantId,
                        oloId,
                        parkingEnabled,
                        isLocationPermissionGranted
                    ) {
                        // Once the prepping notification is posted, the ready notification is offered next.
                        object : eb4.j0 {
                            override fun a(response: JSONObject?) {
                                // getString from org.json throws when the response has no "id"
                                // key. Only a null response results in an empty id.
                                preppingNotificationId = response?.getString("id") ?: ""
                                trigger(
                                    notificationDialogEvent,
                                    NotificationContent(
                                        NotificationText(OrderReadyNotificationType.ORDER_READY_HEADER),
                                        NotificationText(OrderReadyNotificationType.ORDER_READY_CONTENT),
                                        readyTime,
                                        configHelper.oneSignalPushUri + "confirmation/" + externalUid,
                                        oneSignal = notificationHandler,
                                        log = logger,
                                        orderId = oloId
                                    ) {
                                        object : eb4.j0 {
                                            override fun a(response: JSONObject?) {
                                                readyNotificationId = response?.getString("id") ?: ""
                                                // The curbside record is written only here, after
                                                // both prompts have succeeded. If either callback
                                                // goes to b, no record is saved.
                                                saveCurbsideOrder(preppingNotificationId, readyNotificationId)
                                            }

                                            override fun b(response: JSONObject?) {}
                                        }
                                    }
                                )
                            }

                            override fun b(response: JSONObject?) {}
                        }
                    }
                )
            } else if (parkingEnabled) {
                // Keeps a curbside record with no notification ids so parking data can still be
                // tied to the order.
                saveCurbsideOrder()
            }
        }
    }

    private fun loadBasketItemsFromOrder() {
        // A missing ready time results in 0 in readyTimeLive.
        val minutesRemaining = orderDetailsLive.i()?.readyTime?.readyTimeMinutesRemaining() ?: 0L
        readyTimeLive.j(minutesRemaining)
        val basket = toBasket(orderDetailsLive.i())
        checkoutTimeLive.j(toPurchaseOrder(orderDetailsLive.i()))
        // Both lists are cleared first, so reloading replaces the rows instead of appending to
        // them.
        productItems.clear()
        productViewModels.clear()
        basket.products?.let { products ->
            productItems.addAll(products.map {
                // A null product entry still produces a row, with every field null.
                BasketViewModel.ProductsDisplay(
                    name = it?.name,
                    baseCost = it?.basecost,
                    quantity = it?.quantity,
                    specialInstructions = it?.specialinstructions,
                    recipientName = it?.recipient,
                    choices = it?.choices,
                    productId = it?.productId,
                    id = it?.id
                )
            })
        }

        // Each display row is wrapped in its own SectionItem as the payload, in the same order as
        // the rows.
        productItems.forEach { item ->
            val productVM = SectionItem()
            productVM.payload = item
            productViewModels.add(productVM)
        }
    }

    private fun cancelOrder() {
        // The cancel is keyed by the external uid of the current order. Loading statuses are
        // ignored here.
        addDisposable(
            cancelOrderUseCase.execute(CancelOrderUseCase.CancelOrderRequest(getExternalUid())).subscribe { result ->
                when (result) {
                    is Status.OnSuccess -> {
                        // The order returned by the cancel replaces the stored one before its
                        // notifications are cancelled under that order's oloId.
                        setOrderDetails(result.value.order)
                        cancelCurbsideNotifications(result.value.order.oloId ?: "")
                        canCancelOrder.j(false)
                        isProcessing.j(true)
                        showPaymentPending.j(true)
                        // The follow-up dialog appears only after the flags show the cancelled
                        // state.
                        showCancelDialogWithNegative()
                    }
                    is Status.OnError -> {
                        handleError(
                            error = result.error,
                            isShowMessage = true,
                            cancelDialog = ErrorAlertDialog(
                                title = DialogButtonModel(CancelErrorDialogText.CANCEL_TITLE),
                                message = DialogButtonModel(CancelErrorDialogText.CANCEL_MESSAGE),
                                positiveText = DialogButtonModel(CancelErrorDialogText.CANCEL_POSITIVE)
                            )
                        )
                    }
                    else -> {}
                }
            }
        )
    }

    private fun loadVendorLocationDetails() {
        // Address, coordinates and phone are updated only when the lookup succeeds.
        // subscribeHandlingErrors handles failures.
        val request = RestaurantDetailsUseCase.Request(orderDetailsLive.i()?.vendorId.toString())
        subscribeHandlingErrors(vendorLookup.execute(request)) { value ->
            addressLive.j(value.restaurant.fullAddress)
            locationLive.j(LatLng(value.restaurant.latitude, value.restaurant.longitude))
            // restaurantPhone receives the restaurant's phone number, not its address.
            restaurantPhone = value.restaurant.phoneNumber
        }
    }

    fun getExternalUid(): String {
        // Supplies the order key for cancelOrder.
        return orderDetailsLive.i()?.external_uid.toString()
    }

    /**
     * One row per default payment method. The analytics method reads only cardType from it.
     */
    data class PaymentInfoUI(
        val balanceToBeCharged: Double?,
        val lastFour: String?,
        val cardType: PaymentCard.PaymentType?
    )

    /**
     * Sends the payment analytics only while the order is not completed. Any exception while
     * building or sending the event is logged, and no event is sent.
     */
    fun submitCheckoutConfirmationAnalytics() {
        if (!isOrderCompleted.i()) {
            try {
                val analyticsData: HashMap<String, String> = hashMapOf()
                // A missing total or subtotal is reported as "0.0".
                analyticsData["Order Total"] = (orderDetailsLive.i()?.total ?: 0.0).toString()
                analyticsData["Subtotal"] = (orderDetailsLive.i()?.subtotal ?: 0.0).toString()
                analyticsData["Order Type"] = orderDetailsLive.i()?.mode?.name ?: ""
                analyticsData["Number of Items in Cart"] =
                    (orderDetailsLive.i()?.products?.count { it.name.isNotEmpty() }).toString()
                analyticsData["Delivery Time Type"] = orderDetailsLive.i()?.timeMode ?: ""
                analyticsData["Delivery Time Selected"] = (orderDetailsLive.i()?.readyTime ?: "").formatToDate()
                val choicesList = ArrayList<String>()
                orderDetailsLive.i()?.products?.forEach { product ->
                    product.choices?.forEach { choice ->
                        if ((choice.cost ?: 0.0) > 0) {
                            choicesList.add(choice.name)
                        }
                    }
                }
                val isSuggestedItems = choicesList.isNotEmpty()
                if (isSuggestedItems) {
                    // The list is recorded in ArrayList string form, such as "[A, B]", and only
                    // when it is non-empty. The boolean flag below is always set.
                    analyticsData["Added Suggested Items"] = choicesList.toString()
                }
                analyticsData["Suggested Items Added"] = "$isSuggestedItems"
                val paymentList = ArrayList<String>()
                paymentInfos.forEach {
                    // Card types other than credit, gift and cash add nothing to the list.
                    when (it.cardType) {
                        PaymentCard.PaymentType.CREDIT_CARD -> {
                            paymentList.add("Credit Card")
                        }
                        PaymentCard.PaymentType.GIFT_CARD -> {
                            paymentList.add("Gift Card")
                        }
                        PaymentCard.PaymentType.CASH -> {
                            paymentList.add("Cash")
                        }
                        else -> {/** Unknown */ }
                    }
                }
                analyticsData["Payment Type"] = paymentList.toString()
                val productsList = ArrayList<String>()
                orderDetailsLive.i()?.products?.forEach { product ->
                    if (product.name.isNotEmpty()) {
                        productsList.add(product.name)
                    }
                }
                analyticsData["Items in Cart"] = productsList.toString()
                val discountsList = ArrayList<String>()
                orderDetailsLive.i()?.discounts?.forEach { discount ->
                    if (!discount.description.isNullOrEmpty() && discount.type != "Coupon") {
                        discountsList.add(discount.description ?: "")
                    }
                }
                val isOfferRedeemed = !discountsList.isEmpty()
                if (isOfferRedeemed) {
                    analyticsData["Offer Name"] = discountsList.toString()
                }
                analyticsData["Offer Redeemed"] = "$isOfferRedeemed"
                val couponList = ArrayList<String>()
                orderDetailsLive.i()?.discounts?.forEach { discount ->
                    if (!discount.description.isNullOrEmpty() && discount.type == "Coupon") {
                        couponList.add(discount.description ?: "")
                    }
                }
                val isCouponAccepted = !couponList.isEmpty()
                if (isCouponAccepted) {
                    analyticsData["Coupon Code Name"] = couponList.toString()
                }
                analyticsData["Coupon Accepted"] = "$isCouponAccepted"

                // This is true only when both billing account fields are null.
                val isPaymentSaved = orderDetailsLive.i()?.billingaccountid == null &&
                        orderDetailsLive.i()?.billingaccountids == null

                // A true value reports "Entered", and any billing account reports "Saved".
                analyticsData["Payment Entered"] = if (isPaymentSaved) "Entered" else "Saved"

                analytics.logEvent("Payment Completed", analyticsData)
            } catch (e: Exception) {
                // Failures are logged under the class name instead of being rethrown.
                logger.e(
                    "CheckoutConfirmationViewModel",
                    "submitCheckoutConfirmationAnalytics() Exception:",
                    e
                )
            }
        }
    }

    // endregion Helpers
}
