/*
 * Backs the checkout screen: it loads the basket whenever a basket id arrives, fills the phone,
 * vehicle and address fields from it, offers delivery-time windows and tips, validates the contact
 * fields, and finally emits a validated basket. Basket and restaurant ids come in through
 * observeBasketId and observeRestaurantId. They land in behavior relays whose subscriptions in
 * init fetch the basket and the restaurant list. Submitting is coordinated through the shared
 * submitPending and phoneStored flags. submitCheckout and proceedToCheckout set them,
 * requestCheckoutFields and updateVehicleDetails finish their writes, and
 * fetchRestaurantBasket(true) validates, refetches and triggers basketValidatedRelay.
 * updateLoginState should run before submitCheckout, since the logged-in flag stays false until it
 * does.
 */
package unnamed

import android.telephony.PhoneNumberUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import com.jalroza.domain.models.Basket
import com.jalroza.domain.models.GuestInfoObject
import com.jalroza.domain.models.Vehicle
import com.jalroza.domain.models.VehicleDetails
import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.Status.OnError
import com.jalroza.domain.utils.Status.OnSuccess
import com.jalroza.domain.utils.extensions.shouldValidateField
import com.jalroza.domain.utils.preferences.PreferencesInterface
import com.jalroza.ui.views.redeemableview.RedeemableView
import com.jalroza.domain.utils.Error
import unnamed.BehaviorRelay
import unnamed.Observable
import io.reactivex.rxkotlin.Observables
import java.time.LocalDateTime
import java.util.HashMap
import org.json.JSONObject
import org.koin.core.inject
import kotlin.math.roundToInt
import kotlin.properties.Delegates

/**
 * Koin supplies the use cases and preferences lazily through inject; savedStateHandle supplies
 * phone and vehicle values that take precedence over the basket's own values when they are
 * non-empty.
 */
class CheckoutViewModel(val savedStateHandle: SavedStateHandle): BaseViewModel() {

    private val basketUseCase: BasketItemContract by inject()
    private val restaurantsUseCase: LocationRestaurantsUseCase by inject()
    private val validateBasketUseCase: ValidateBasketUseCase by inject()
    private val addTipUseCase: BasketUpdateUseCase by inject()
    private val scheduleFireUseCase: ScheduleFireUseCase by inject()
    private val phoneValidationUseCase: PhoneNumberUseCase by inject()
    private val addPhoneNumberUseCase: AddPhoneNumberUseCase by inject()
    private val updateCustomFieldUseCase: CustomFieldUseCase by inject()
    private val emailValidationUseCase: EmailUseCase by inject()
    private val preferences: PreferencesInterface by inject()
    /**
     * Read only for the ordering auth token, whose presence decides the logged-in state in
     * updateLoginState.
     */
    private val verificationUseCase: StringStore by inject()

    // Delivery time options
    private var quickest: LocalDateTime by Delegates.observable(roundUpTo30Minutes(LocalDateTime.now().plusMinutes(30))) { _, _, time ->
        quickestTimeText.set(time.format(timeFormatter))
        // Derives the next half-hour slot from quickest: minutes 0–15 go to :30 of the same hour,
        // 16–45 to the next full hour, and 46–59 to :30 of the next hour. For example, 12:10 gives
        // 12:30, 12:20 gives 13:00 and 12:50 gives 13:30; assigning next30 then cascades to next60
        // and next90 through their own observers.
        next30 = if (time.minute < 16) time.withMinute(30) else if (time.minute < 46) time.withMinute(0).plusHours(1) else time.withMinute(30).plusHours(1)
    }
    /**
     * Observers run only on assignment, so these initial values, each taken from now plus its own
     * offset, stand until quickest is first set by a basket load.
     */
    private var next30: LocalDateTime by Delegates.observable(roundUpTo30Minutes(LocalDateTime.now().plusMinutes(30))) { _, _, time ->
        next30TimeText.set(time.format(timeFormatter))
        // Once the chain has run, next60 and next90 follow next30 by 30 and 60 minutes, e.g.
        // next30 13:00 gives 13:30 and 14:00.
        next60 = time.plusMinutes(30)
    }
    private var next60: LocalDateTime by Delegates.observable(roundUpTo30Minutes(LocalDateTime.now().plusMinutes(60))) { _, _, time ->
        next60TimeText.set(time.format(timeFormatter))
        next90 = time.plusMinutes(30)
    }
    private var next90: LocalDateTime by Delegates.observable(roundUpTo30Minutes(LocalDateTime.now().plusMinutes(90))) { _, _, time ->
        next90TimeText.set(time.format(timeFormatter))
    }

    /**
     * Seeded from the delegates' current values because the observers do not fire for initial
     * values; the delegates are declared above, so they are initialised before these fields read
     * them.
     */
    val quickestTimeText: ObservableField<String> = ObservableField(quickest.format(timeFormatter))
    val next30TimeText: ObservableField<String> = ObservableField(next30.format(timeFormatter))
    val next60TimeText: ObservableField<String> = ObservableField(next60.format(timeFormatter))
    val next90TimeText: ObservableField<String> = ObservableField(next90.format(timeFormatter))
    /**
     * The selected window; updateDeliveryTime sets it and selectCustomTime sets it to CUSTOMIZED
     * through that method.
     */
    val deliveryTimeOption: ObservableField<PickupWindow> = ObservableField(PickupWindow.QUICKEST)
    val customTimeText: ObservableField<String> = ObservableField()
    /**
     * The basket shown on screen; the init fetch, fetchRestaurantBasket and redeemListener replace
     * it, and the vehicle field id lookup, proceedToCheckout and logOrderPreferences read it.
     */
    val selectedBasketRelay: ObservableField<BasketDisplay> = ObservableField()

    /**
     * For dispatch orders this holds the basket's delivery address; otherwise it holds the
     * restaurant name with its address on a second line.
     */
    val deliveryAddressText: ObservableField<String> = ObservableField(EMPTY_STRING)
    val tipAdded: ObservableBoolean = ObservableBoolean()

    /**
     * Built by submitCheckout only for guests whose fields all pass validation, and it stays null
     * otherwise.
     */
    private var guestInfo:GuestInfoObject? = null

    /**
     * True while a submit is wanted but not yet started. proceedToCheckout and a fully successful
     * vehicle write set it; a submitting fetch or a failed basket fetch clears it.
     */
    private var submitPending: Boolean = false
    // Set once requestCheckoutFields has stored the phone: a car written after it submits itself.
    private var phoneStored: Boolean = false

    val phoneNumberRelay: ObservableField<String> = ObservableField(EMPTY_STRING)
    val firstNameRelay: ObservableField<String> = ObservableField()
    val lastNameRelay: ObservableField<String> = ObservableField()
    val emailRelay: ObservableField<String> = ObservableField()
    //error for phone number
    var phoneNumberError: ObservableField<ValidationError> = ObservableField(DefaultErrorType.NONE)
    //errors for names
    var firstNameError: ObservableField<ValidationError> = ObservableField(DefaultErrorType.NONE)
    var lastNameError: ObservableField<ValidationError> = ObservableField(DefaultErrorType.NONE)
    //error for email
    var emailError: ObservableField<ValidationError> = ObservableField(DefaultErrorType.NONE)

    /**
     * The curbside vehicle, whose make, model and color updateVehicleDetails writes to the
     * basket's custom fields.
     */
    val vehicleRelay: ObservableField<Vehicle> = ObservableField()
    /**
     * False until updateLoginState runs, so before that submitCheckout takes the guest path.
     */
    private val loggedInRelay: ObservableBoolean = ObservableBoolean()

    /**
     * Fires once a submitting fetch has validated and refetched the basket with no phone error;
     * this is the signal that checkout can move on.
     */
    val basketValidatedRelay: SingleEvent<BasketDisplay> = SingleEvent()
    val customTipEvent: SingleEvent<Unit> = SingleEvent()
    val tipSuccess: SingleEvent<Boolean> = SingleEvent()

    val customTimeRelay: SingleEvent<Unit> = SingleEvent()

    /**
     * Subscribers skip the empty id and the zero restaurant id, so nothing is fetched until real
     * ids arrive.
     */
    private val basketIdRelay: BehaviorRelay<String> = BehaviorRelay.createDefault(EMPTY_STRING)
    private var restaurantIdRelay: BehaviorRelay<Long> = BehaviorRelay.createDefault(0L)

    /**
     * Copied from the matched restaurant for non-dispatch orders and false until then.
     */
    private var multiplePaymentAvailable = false
    /**
     * Cleared when the basket turns out to be dispatch, so later restaurant results no longer
     * overwrite the delivery address or the payment flag.
     */
    private var dispatchDelivery: Boolean = true

    init {
        // Each non-empty id emitted starts a basket fetch, so the same id sent twice fetches
        // twice.
        addOnDisposable(basketIdRelay.filter { it.isNotEmpty() }.subscribe { basketId ->
            addOnDisposable(
                basketUseCase.execute(BasketItemContract.Request(basketId))
                    .subscribe { status ->
                        when (status) {
                            is OnSuccess -> {
                                val basketObject = status.value.basket
                                selectedBasketRelay.set(BasketDisplay(basketObject))
                                basketObject.earliestReadyTime?.let {
                                    // round to the nearest five minutes, carrying over into the next hour
                                    val minsLong = (it.minute/5f).roundToInt()*5
                                    // Rounding can reach 60: for minute 58, 58/5 = 11.6 rounds to
                                    // 12, and 12 × 5 = 60, which becomes minute 0 of the next
                                    // hour. So 12:58 turns into 13:00, while 12:57 gives 12:55.
                                    val hour = minsLong > 59
                                    val minsLongInt = if (hour) 0 else minsLong
                                    val pickupTime = it.withMinute(minsLongInt).plusHours(if (hour) 1L else 0L)
                                    // Assigning quickest recomputes next30, next60 and next90 and
                                    // all four display texts through the delegates.
                                    quickest = pickupTime
                                }
                                // A leading "1" is stripped from the basket's contact number, e.g.
                                // "1234567890" becomes "234567890", and a null number becomes
                                // empty; submitCheckout adds the "1" back for guests.
                                val phone = if (basketObject.contactNumber?.startsWith("1") == true) {
                                    basketObject.contactNumber?.substring(1)
                                } else if (basketObject.contactNumber == null) { "" } else basketObject.contactNumber
                                // In every handoff branch below, a non-empty phone kept in
                                // savedStateHandle wins over the basket's number.
                                val savedPhone: String? = savedStateHandle["phoneNumber"]
                                // A missing or unrecognised delivery mode falls to the empty
                                // branch, leaving the phone, vehicle and address untouched.
                                when (basketObject.deliverymode?.let { FulfillmentType.fromApiString(it) }) {
                                    FulfillmentType.DISPATCH -> {
                                        // For dispatch, the basket's own delivery address is
                                        // shown, and the flag stops the restaurant subscription
                                        // from replacing it.
                                        dispatchDelivery = false
                                        deliveryAddressText.set(
                                            basketObject.deliveryAddress?.getFullDeliveryAddress())
                                        phoneNumberRelay.set(if (savedPhone.isNullOrEmpty()) phone else savedPhone)
                                    }
                                    FulfillmentType.CURBSIDE -> {
                                        val make: String? = savedStateHandle["make"]
                                        val model: String? = savedStateHandle["model"]
                                        val color: String? = savedStateHandle["color"]
                                        // If any of the three saved values is non-empty they are
                                        // used, with missing ones as empty strings; only when all
                                        // three are empty is the vehicle built from the basket's
                                        // custom fields.
                                        vehicleRelay.set(
                                            if (make.isNullOrEmpty() && model.isNullOrEmpty() && color.isNullOrEmpty()) Vehicle.createVehicle(
                                                basketObject.customfields
                                            ) else Vehicle(
                                                make = make ?: EMPTY_STRING,
                                                model = model ?: EMPTY_STRING,
                                                color = color ?: EMPTY_STRING
                                            ))
                                        phoneNumberRelay.set(if (savedPhone.isNullOrEmpty()) phone else savedPhone)
                                    }
                                    FulfillmentType.PICKUP -> phoneNumberRelay.set(if (savedPhone.isNullOrEmpty()) phone else savedPhone)
                                    else -> {}
                                }
                            }
                            is OnError -> {
                                logger.e("CheckoutUIViewModel", "Failed fetching basket", status.error.cause ?: Throwable())
                                handleError(status.error)
                            }
                            else -> {}
                        }
                    })
            })
        addOnDisposable(
            restaurantIdRelay.subscribe { restaurantId ->
                if (restaurantId != 0L) {
                    addOnDisposable(
                        restaurantsUseCase.execute(LocationRestaurantsUseCase.Request())
                            .subscribe { status ->
                                when (status) {
                                    is OnSuccess -> {
                                        if (dispatchDelivery) {
                                            // The whole restaurant list is fetched and searched by
                                            // id; if no restaurant matches, nothing changes.
                                            status.value.restaurants.find { it.id == restaurantId }?.let { restaurant ->
                                                setMultiplePaymentAvailable(restaurant.isMultiplePaymentAvailable)
                                                deliveryAddressText.set(restaurant.name+"\n"+ restaurant.fullAddress)
                                            }
                                        }
                                    }
                                    is OnError -> {
                                        logger.e("CheckoutUIViewModel", "Failed fetching restaurants", status.error.cause ?: Throwable())
                                        handleRestaurantError(status.error)
                                    }
                                    else -> {}
                                }
                            })
                }
            })
        // These listeners re-validate a field only while it shows its own error. As a result, the
        // error clears as the user corrects the text, but no error appears before the first
        // explicit validation.
        addOnPropertyChanged(firstNameRelay) { first ->
            if (firstNameError.get() == FieldValidationError.INVALID_FIRST_NAME) {
                updateFirstName(first.get() ?: EMPTY_STRING)
            }
        }
        addOnPropertyChanged(lastNameRelay) { last ->
            if (lastNameError.get() == FieldValidationError.INVALID_LAST_NAME) {
                updateLastName(last.get() ?: EMPTY_STRING)
            }
        }
        addOnPropertyChanged(phoneNumberRelay) { phoneNum ->
            if (phoneNumberError.get() == FieldValidationError.INVALID_LENGTH) {
                updatePhone(phoneNum.get() ?: EMPTY_STRING)
            }
        }
        addOnPropertyChanged(emailRelay) { email ->
            if (emailError.get() == FieldValidationError.INVALID_EMAIL) {
                updateEmail(email.get() ?: EMPTY_STRING)
            }
        }
    }

    /**
     * Starts phone validation and goes on only while phoneNumberError is NONE. It then refreshes
     * the basket and stores the phone number through the use case.
     */
    fun requestCheckoutFields(): Unit{
        updatePhone(phoneNumberRelay.get())
        if (phoneNumberError.get() == DefaultErrorType.NONE) {
            fetchRestaurantBasket()
            subscribeOnSuccess(
                addPhoneNumberUseCase.execute(AddPhoneNumberUseCase.Request(phoneNumberRelay.get() ?: EMPTY_STRING))
            ) {
                phoneStored = true
                // Submits only if a submit is still pending. For example, a vehicle write that
                // finished earlier with fetch false leaves submitPending true, so this fetch
                // submits.
                fetchRestaurantBasket(submitPending)
            }
        }
        return
    }

    /**
     * Removing a tip only changes local state; no basket request is made.
     */
    val removeTipListener: TipRemovedListener = object : TipRemovedListener {
        override fun onTipRemoved() {
            tipSuccess.trigger(false)
            tipAdded.set(false)
        }
    }

    val addTipListener: TipListener = object : TipListener {
        override fun onTip(tip: Double) {

            // Stores the tip on the basket, then refetches the basket before signalling success
            // and marking the tip added.
            addOnDisposable(addTipUseCase.execute(BasketUpdateUseCase
                .BasketUpdateRequest(basketId= basketIdRelay.value ?: EMPTY_STRING, tip))
                .subscribe { status ->
                    when (status) {
                        is OnSuccess -> {
                            fetchRestaurantBasket()
                            tipSuccess.trigger(true)
                            tipAdded.set(true)
                        }
                        is OnError -> {
                            logger.e("CheckoutUIViewModel:AddTip", status.error.toString())
                            handleError(status.error)
                        }
                        else -> {}
                    }
                })
        }

        // Marks a tip as added as soon as custom entry is requested, before any amount has been
        // sent.
        override fun onCustomTipRequested() {
            customTipEvent.call()
            tipAdded.set(true)
        }
    }

    val redeemListener: RedeemableView.BasketListener = object : RedeemableView.BasketListener {
        // A null basket keeps the current selection and revalidates its id; with neither a basket
        // nor a selection, an empty id is sent.
        override fun onBasketSelected(basket: Basket?) {
            if (basket != null) {
                selectedBasketRelay.set(BasketDisplay(basket))
            }
            // After validation succeeds, the basket is refetched and the refreshed copy replaces
            // the one set above.
            addOnDisposable(validateBasketUseCase.execute(
                ValidateBasketUseCase.ValidateBasketRequest(basket?.id ?: selectedBasketRelay.get()?.id ?: EMPTY_STRING))
                .subscribe { status ->
                    when (status) {
                        is OnSuccess -> addOnDisposable(basketUseCase.execute(
                            BasketItemContract.Request(basket?.id ?: selectedBasketRelay.get()?.id ?: EMPTY_STRING))
                            .subscribe { refreshed ->
                                when (refreshed) {
                                    is OnSuccess -> selectedBasketRelay.set(BasketDisplay(refreshed.value.basket))
                                    is OnError -> {
                                        logger.e("CheckoutUIViewModel", "Failed getting basket", refreshed.error.cause ?: Throwable())
                                        handleError(refreshed.error)
                                    }
                                    else -> {}
                                }
                            })
                        is OnError -> {
                            logger.e("CheckoutUIViewModel", "Failed validating basket", status.error.cause ?: Throwable())
                            handleError(status.error)
                        }
                        else -> {}
                    }
                })
        }
    }

    /**
     * A logged-in user with an empty phone and a verified preference flag submits directly.
     * Otherwise proceedToCheckout runs and is followed by the phone path in requestCheckoutFields.
     * Guests have all four fields validated, and only when every error field reads NONE is
     * guestInfo built and the basket fetched.
     */
    fun submitCheckout() {
        if (loggedInRelay.get()) {
            logOrderPreferences()

            if (phoneNumberRelay.get().isNullOrEmpty() && preferences.isVerified){
                proceedToCheckout(true)
            } else {
                proceedToCheckout()
                requestCheckoutFields()
            }
        } else {
            proceedToCheckout()
            updatePhone(phoneNumberRelay.get())
            updateEmail(emailRelay.get())
            updateFirstName(firstNameRelay.get())
            updateLastName(lastNameRelay.get())

            if (phoneNumberError.get() == DefaultErrorType.NONE &&
                emailError.get() == DefaultErrorType.NONE &&
                firstNameError.get() == DefaultErrorType.NONE &&
                lastNameError.get() == DefaultErrorType.NONE) {
                // The stored phone gets a leading "1", mirroring the strip done when the basket
                // loads.
                guestInfo = GuestInfoObject(firstNameRelay.get(), lastNameRelay.get(), emailRelay.get(), "1${phoneNumberRelay.get()?.removeNonAlphanumerics()}")
                logOrderPreferences()
                // Passes whether a submit is pending. For curbside with a vehicle,
                // proceedToCheckout does not set it, so this fetch submits only if a vehicle write
                // has already done so.
                fetchRestaurantBasket(submitPending)
            }
        }
    }

    /**
     * Curbside orders with a vehicle first write the vehicle fields and pass submit on, so a
     * successful write can submit. Other orders mark a submit pending: logged-in users submit at
     * once, while guests wait for submitCheckout's validation.
     */
    fun proceedToCheckout(submit: Boolean = false): Unit{
        if (selectedBasketRelay.get()?.handoffMethod == FulfillmentType.CURBSIDE && vehicleRelay.get() != null) {
            updateVehicleDetails(submit)
            // Refreshes the shown basket without submitting while the vehicle writes are in
            // flight.
            fetchRestaurantBasket()
        } else {
            submitPending = true
            if (loggedInRelay.get()) {
                fetchRestaurantBasket(submitPending)
            }
        }
    }

    fun logOrderPreferences(): Unit{
        // analytics failures must not interrupt checkout
        try {
            val map = HashMap<String, String>()
            val basket = selectedBasketRelay.get()
            map["Delivery Time Type"] = basket?.timeMode ?: EMPTY_STRING
            // Null basket values become "null" through toString, e.g. a basket with no wanted time
            // logs "null".
            map["Earliest Available"] = basket?.earliestReadyTime.toString()
            map["Delivery Time Selected"] = basket?.timeWanted.toString()
            map["Order Type"] = basket?.handoffMethod?.apiString ?: EMPTY_STRING
            analytics.logEvent("Order Preferences Selected", map)
        } catch (e: Exception) {
        }
    }

    fun fetchRestaurantBasket(submit: Boolean = false){
        // Each call adds a new subscription. The BehaviorRelay replays the current id, so a
        // non-empty id triggers a fetch immediately.
        // A submitting fetch takes the pending submit at once, so a second fetch started before
        // its answer does not submit (and navigate) again.
        if (submit) submitPending = false
        subscribeHandlingErrors(basketIdRelay.filter { it.isNotEmpty() }) { basketId ->
            addOnDisposable(basketUseCase.execute(BasketItemContract.Request(basketId))
                .subscribe { status ->
                    when (status) {
                        is OnSuccess -> {
                            // Every fetch updates the shown basket; only a submitting one goes on
                            // to validate.
                            selectedBasketRelay.set(BasketDisplay(status.value.basket))
                            if (submit) {
                                // Clearing again on success also drops a submit marked pending
                                // between the call and this answer.
                                submitPending = false
                                addOnDisposable(validateBasketUseCase.execute(ValidateBasketUseCase.ValidateBasketRequest(basketId))
                                    .subscribe { validation ->
                                        when (validation) {
                                            is OnSuccess -> addOnDisposable(basketUseCase.execute(BasketItemContract.Request(basketId))
                                                .subscribe { refreshed ->
                                                    when (refreshed) {
                                                        is OnSuccess -> {
                                                            // The event carries selectedBasketRelay's current
                                                            // value and is held back while phoneNumberError is
                                                            // anything but NONE.
                                                            if (phoneNumberError.get() == DefaultErrorType.NONE) {
                                                                basketValidatedRelay.trigger(selectedBasketRelay.get())
                                                            }
                                                        }
                                                        is OnError -> {
                                                            logger.e("CheckoutUIViewModel", "Failed getting basket", refreshed.error.cause ?: Throwable())
                                                            handleError(refreshed.error)
                                                        }
                                                        else -> {}
                                                    }
                                                })
                                            is OnError -> {
                                                logger.e("CheckoutUIViewModel", "Failed validating basket", validation.error.cause ?: Throwable())
                                                handleError(validation.error)
                                            }
                                            else -> {}
                                        }
                                    })
                            }
                        }
                        is OnError -> {
                            logger.e("CheckoutUIViewModel", "Failed fetching basket", status.error.cause ?: Throwable())
                            handleError(status.error)
                            // A failed fetch drops any pending submit, so another submit has to
                            // start it again.
                            submitPending = false
                        }
                        else -> {}
                    }
                })
        }
    }

    //marks the phone number as too short when validation fails with an empty failure
    private fun handlePhoneValidationError(error: Error) {
        // Any other failure cause leaves phoneNumberError as it was.
        if (error.cause is BaseFeatureFailure.EmptyFailure) {
            phoneNumberError.set(FieldValidationError.INVALID_LENGTH)
        }
    }

    /**
     * Records the choice, then schedules the basket. QUICKEST sends no time, and the fixed windows
     * send the precomputed next30, next60 or next90. CUSTOMIZED sends nothing here, because
     * selectCustomTime schedules its own time.
     */
    fun updateDeliveryTime(selected: PickupWindow) {
        deliveryTimeOption.set(selected)
        when (selected) {
            PickupWindow.QUICKEST ->
                scheduleFireUseCase.execute(ScheduleFireUseCase.ScheduleFireRequest(basketIdRelay.value ?: EMPTY_STRING, null, false))
                    .subscribe { status ->
                        when (status) {
                            is OnError -> showScheduleError(status.error)
                            else -> {}
                        }
                    }
            PickupWindow.NEXT30 ->
                scheduleFireUseCase.execute(ScheduleFireUseCase.ScheduleFireRequest(basketIdRelay.value ?: EMPTY_STRING, next30, false))
                    .subscribe { status ->
                        when (status) {
                            is OnError -> showScheduleError(status.error)
                            else -> {}
                        }
                    }

            PickupWindow.NEXT60 ->
                scheduleFireUseCase.execute(ScheduleFireUseCase.ScheduleFireRequest(basketIdRelay.value ?: EMPTY_STRING, next60, false))
                    .subscribe { status ->
                        when (status) {
                            is OnError -> showScheduleError(status.error)
                            else -> {}
                        }
                    }

            PickupWindow.NEXT90 ->
                scheduleFireUseCase.execute(ScheduleFireUseCase.ScheduleFireRequest(basketIdRelay.value ?: EMPTY_STRING, next90, false))
                    .subscribe { status ->
                        when (status) {
                            is OnError -> showScheduleError(status.error)
                            else -> {}
                        }
                    }

            else -> {}
        }
    }

    /**
     * Shows an error dialog with the parsed server message, falling back to empty text when the
     * message or its parse result is null.
     */
    private fun showScheduleError(error: Error) {
        handleError(
            error,
            true,
            DialogInfo(
                ResourceString(StringKey.ERROR),
                TextString(parseErrorMessage(error.message ?: EMPTY_STRING) ?: EMPTY_STRING),
                ResourceString(StringKey.OK)
            )
        )
    }

    fun showCustomTimeSelected() {
        logger.d("CheckoutUIViewModel", "customize time selected")
        customTimeRelay.call()
    }

    /**
     * updateDeliveryTime only records CUSTOMIZED, so the request below is the single schedule call
     * for a custom time.
     */
    fun selectCustomTime(time: LocalDateTime, display: String) {
        customTimeText.set(display)
        updateDeliveryTime(PickupWindow.CUSTOMIZED)
        addOnDisposable(
            scheduleFireUseCase.execute(ScheduleFireUseCase.ScheduleFireRequest(basketIdRelay.value ?: EMPTY_STRING, time, false))
                .subscribe { status ->
                    when (status) {
                        is OnError -> showScheduleError(status.error)
                        else -> {}
                    }
                })
    }

    /**
     * Any non-empty name passes; null and empty both fail.
     */
    private fun updateFirstName(first: String?) {
        if (!first.isNullOrEmpty()) {
            firstNameError.set(DefaultErrorType.NONE)
        } else {
            firstNameError.set(FieldValidationError.INVALID_FIRST_NAME)
        }
    }

    fun setTipAdded(tipAdded: Boolean){
        this.tipAdded.set(tipAdded)
    }

    fun updateLoginState(){
        // Logged in only when an ordering auth token is stored.
        loggedInRelay.set(verificationUseCase.getOrderingAuthToken().isNotEmpty())
    }


    fun setMultiplePaymentAvailable(available: Boolean){
        multiplePaymentAvailable = available
    }

    fun isMultiplePaymentAvailable(): Boolean {
        return multiplePaymentAvailable
    }

    private fun updateLastName(last: String?) {
        if (!last.isNullOrEmpty()) {
            lastNameError.set(DefaultErrorType.NONE)
        } else {
            lastNameError.set(FieldValidationError.INVALID_LAST_NAME)
        }
    }

    /**
     * normalizeNumber drops separators and turns keypad letters into digits, e.g. "(234) 567-8901"
     * becomes "2345678901". The error field changes only when the validation use case answers.
     */
    private fun updatePhone(phoneNumber: String?) {
        val normalizedNumber = PhoneNumberUtils.normalizeNumber(phoneNumber.orEmpty())
        addOnDisposable(
            phoneValidationUseCase.execute(PhoneNumberUseCase.Request(normalizedNumber))
            .subscribe { status ->
                when (status) {
                    is OnSuccess -> {
                        phoneNumberError.set(DefaultErrorType.NONE)
                    }
                    is OnError -> handlePhoneValidationError(status.error)
                    else -> {}
                }
            }
        )
    }

    /**
     * Any failure, whatever its cause, marks the email invalid; null is validated as an empty
     * string.
     */
    private fun updateEmail(email: String?) {
        addOnDisposable(emailValidationUseCase.execute(EmailUseCase.Request(email.orEmpty()))
            .subscribe { status ->
                when (status) {
                    is OnSuccess -> {
                        emailError.set(DefaultErrorType.NONE)
                    }
                    is OnError -> {
                        emailError.set(FieldValidationError.INVALID_EMAIL)
                    }
                    else -> {
                    }
                }
            })

    }

    /**
     * Writes make, model and color to the basket's custom fields as three separate requests; fetch
     * decides whether a full success submits.
     */
    fun updateVehicleDetails(fetch: Boolean) {
        val statuses =
            arrayOf(
                updateCustomFieldUseCase.execute(
                    CustomFieldUseCase.CustomFieldRequest(
                        basketIdRelay.value ?: EMPTY_STRING,
                        vehicleMakeFieldId(),
                        vehicleRelay.get()?.make.orEmpty()
                    )
                )
                    .filter { it !is Status.OnLoading },
                updateCustomFieldUseCase.execute(
                    CustomFieldUseCase.CustomFieldRequest(
                        basketIdRelay.value ?: EMPTY_STRING,
                        vehicleFieldId(VehicleDetails.MODEL.code),
                        vehicleRelay.get()?.model.orEmpty()
                    )
                ).filter { it !is Status.OnLoading },
                updateCustomFieldUseCase.execute(
                    CustomFieldUseCase.CustomFieldRequest(
                        basketIdRelay.value ?: EMPTY_STRING,
                        vehicleFieldId(VehicleDetails.COLOR.code),
                        vehicleRelay.get()?.color.orEmpty()
                    )
                )
                    .filter { it !is Status.OnLoading },
            )

         // combineLatest waits until each write has produced a non-loading status, then handles
         // the three latest together, and does so again whenever one of them emits again.
         subscribeHandlingErrors(
            Observables.combineLatest(statuses[0], statuses[1], statuses[2])
        ) { (make, model, color) ->
            val errorMessages = listOf(
                parseErrorMessage((make as? OnError<*>)?.error?.message ?: EMPTY_STRING),
                parseErrorMessage((model as? OnError<*>)?.error?.message ?: EMPTY_STRING),
                parseErrorMessage((color as? OnError<*>)?.error?.message ?: EMPTY_STRING)
            )
            // Fields that failed contribute their parsed messages, joined by two spaces into one
            // dialog text.
            val vehicleError =
                DialogInfo(
                    ResourceString(StringKey.ERROR),
                    TextString(errorMessages.joinToString("  ")),
                    ResourceString(StringKey.OK)
                )
            // Only the first failing field, in make, model, color order, is passed to handleError;
            // statuses that are neither success nor error fall to the empty branch.
            when {
                make is OnSuccess && model is OnSuccess && color is OnSuccess -> {
                    // Success marks a submit as pending. When fetch is true, or the phone was
                    // stored first and found none pending, this fetch validates and submits.
                    submitPending = true
                    // For example, fetch false before the phone is stored gives
                    // fetchRestaurantBasket(false), which only refreshes and leaves the submit
                    // pending for requestCheckoutFields.
                    fetchRestaurantBasket(fetch || phoneStored)
                }
                make is OnSuccess && model is OnSuccess && color is OnError -> handleError(
                    color.error,
                    true,
                    vehicleError
                )
                make is OnSuccess && model is OnError -> handleError(
                    model.error,
                    true,
                    vehicleError
                )
                make is OnError -> handleError(
                    make.error,
                    true,
                    vehicleError
                )
                else -> {
                }
            }
        }
    }

    /**
     * Looks the field up by label in the shown basket and returns 0 when the basket, its fields or
     * a matching label are missing.
     */
    private fun vehicleFieldId(fieldLabel: String) : Long {
        return selectedBasketRelay.get()?.customfields
            ?.find { customField -> customField?.label == fieldLabel }
            ?.id
            ?: 0L
    }

    private fun vehicleMakeFieldId(): Long = vehicleFieldId(VehicleDetails.MAKE.code)

    fun validateEmail(forceValidation: Boolean) {
        if (shouldValidateField(forceValidation, emailRelay.get() ?: EMPTY_STRING)) {
            updateEmail(emailRelay.get() ?: EMPTY_STRING)
        }
    }

    fun validateFirstName(forceValidation: Boolean) {
        if (shouldValidateField(forceValidation, firstNameRelay.get() ?: EMPTY_STRING)) {
            updateFirstName(firstNameRelay.get() ?: EMPTY_STRING)
        }
    }

    fun getGuestInfoObject(): GuestInfoObject? {
        return guestInfo
    }

    fun validateLastName(forceValidation: Boolean) {
        if (shouldValidateField(forceValidation, lastNameRelay.get() ?: EMPTY_STRING)) {
            updateLastName(lastNameRelay.get() ?: EMPTY_STRING)
        }
    }

    fun validatePhoneNumber(forceValidation: Boolean){
        if (shouldValidateField(forceValidation, phoneNumberRelay.get() ?: EMPTY_STRING)) {
            updatePhone(phoneNumberRelay.get() ?: EMPTY_STRING)
        }
    }

    fun isLoggedIn(): Boolean {
        return loggedInRelay.get()
    }

    /**
     * Forwards each id into basketIdRelay, which drives the init fetch and supplies the id for
     * tip, schedule and custom-field requests.
     */
    fun observeBasketId(value: Observable<String>) {
        addOnDisposable(value.subscribe { basketIdRelay.accept(it) })
    }

    /**
     * Forwards each restaurant id; a non-zero one triggers the restaurant lookup in init.
     */
    fun observeRestaurantId(value: BehaviorRelay<Long>) {
        addOnDisposable(value.subscribe { restaurantIdRelay.accept(it) })
    }

    /**
     * onTip receives the tip amount to store on the basket. onCustomTipRequested is called when a
     * custom tip is requested, to open the tip sheet.
     */
    interface TipListener {
        fun onTip(tip: Double)

        fun onCustomTipRequested()
    }

    interface TipRemovedListener : Tipping.TipCallback {
        fun onTipRemoved()
    }
}
