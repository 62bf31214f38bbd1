/*
 * Backs the main activity's screen state: the app bar and bottom tab fields, the delivery header
 * text, the tip flags, and one-shot events that the activity observes. The delivery header is
 * built in two steps. onBasketIdChanged picks a basket and hands its response to
 * handleBasketResponse, which sets the delivery mode and address. observeRestaurantId separately
 * fills categoryName from the chosen restaurant's menu, and the two paths hold back when the other
 * has already filled its field. showUpgradeDialog checks the app version and raises a forced or
 * recommended upgrade dialog through dialogEvent.
 */
package unnamed

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.jalroza.domain.utils.toThrowable
import com.jakewharton.rxrelay2.PublishRelay
import com.jalroza.domain.utils.Status
import unnamed.Observable

class MainViewModel : BaseViewModel() {

    enum class DialogButton : ButtonType {
        FORCE_UPGRADE_POSITIVE, FORCE_UPGRADE_NEGATIVE
    }

    /**
     * Each use case is resolved from Koin's root scope on first access, so the container must be
     * started before any method that uses them is called.
     */
    private val restaurantUseCase: LocationRestaurantsUseCase by lazy {
        getKoin().rootScope.get<LocationRestaurantsUseCase>()
    }
    private val menuUseCase: RestaurantMenuUseCase by lazy {
        getKoin().rootScope.get<RestaurantMenuUseCase>()
    }
    private val basketHandoffUseCase: BasketItemContract by lazy {
        getKoin().rootScope.get<BasketItemContract>()
    }
    private val appVersionUseCase: AppVersionUseCase by lazy {
        getKoin().rootScope.get<AppVersionUseCase>()
    }

    /**
     * categoryName and addressText together form the header line; each loader writes its field
     * only while the other field is empty.
     */
    val categoryName = MutableValueLiveData<String>()
    val addressText = MutableValueLiveData<String>()
    val deliveryMode = MutableValueLiveData<DeliveryMode>()
    val isLoading = MutableBooleanLiveData()
    val isTipOnScreen = MutableBooleanLiveData(false)
    val hasTipSet = MutableBooleanLiveData(false)
    val timeOptionIndex = MutableIntLiveData()
    val deliveryTimeIndex = MutableIntLiveData()
    val clearTipEvent = VoidLiveEvent()
    val tipIcon = MutableValueLiveData<Drawable>()
    var tipOptionSelection = MutableIntLiveData(0)
    val canAddTip = MutableBooleanLiveData(false)
    val isCheckoutEnabled = MutableBooleanLiveData(true)
    val tipSelectedEvent = SingleEvent<Unit>()

    /**
     * Event used to refresh.
     */
    val refreshEvent = SingleEvent<Unit>()

    /**
     * Event used to dismiss.
     */
    val dismissEvent = SingleEvent<Unit>()

    val navigationEvent = SingleEvent<Unit>()

    /**
     * Event of an upgrade dialog's update button; MainActivity opens the store.
     */
    val dismissUpgradeEvent = SingleEvent<Unit>()

    /**
     * Event triggered when a forced upgrade is accepted.
     */
    val restartEvent = SingleEvent<Unit>()

    // The app bar and bottom tabs of the activity, set from each destination's arguments.
    val toolbarTitle = ObservableField<String>()
    val toolbarTitleSize = ObservableFloat()
    val toolbarTitleColor = ObservableInt()
    val navigationIconTint = ObservableInt()
    val toolbarBackground = ObservableInt()
    val navigationIcon = ObservableField<Drawable>()
    /**
     * 0 makes the navigation icon act as back; anything else is the destination or action it opens.
     */
    val overrideNavIconClick = ObservableInt()
    val showToolbar = ObservableBoolean()
    val showBottomNav = ObservableBoolean()
    val showOptions = ObservableBoolean()
    val showBackground = ObservableBoolean()
    // Whether the signed-in user's e-mail is verified, as the rewards tab last learnt it.
    val verificationState = ObservableBoolean()

    val startLocationUpdates = SingleEvent<Unit>()
    val navIconClicked = SingleEvent<Unit>()
    val showHandoffDialog = SingleEvent<Unit>()
    val requestActivity = SingleEvent<Unit>()
    val closeApp = SingleEvent<Unit>()

    /**
     * Whether the recommended upgrade dialog was answered; MainActivity hands it to the version
     * check on each resume.
     */
    val currentState = MutableBooleanLiveData(false)

    /**
     * Runs the same version check as showUpgradeDialog, so an answered recommended dialog stays
     * suppressed.
     */
    fun updateState(showedUpgradeDialog: MutableBooleanLiveData) = showUpgradeDialog(showedUpgradeDialog)

    fun onNavigationClicked() {
        navIconClicked.trigger()
    }

    fun onLocationClicked() {
        showHandoffDialog.trigger()
    }


    fun dismiss() {
        dismissEvent.trigger()
    }

    fun showUpgradeDialog(showedUpgradeDialog: MutableBooleanLiveData) {
        // Once a recommended dialog has been answered, no further version request is made for this
        // flag.
        if (showedUpgradeDialog.value) {
            return
        }

        // 10040000 is the version code of this build
        appVersionUseCase.execute(AppVersionUseCase.VersionRequest()).subscribeHandlingErrors {
            // A response without version data raises no dialog.
            it.version?.let { version ->
                when {
                    // The required check runs first, so if both the required and recommended
                    // versions exceed the threshold, the forced dialog wins. It has no negative
                    // button, and accepting it both opens the store and triggers a restart.
                    version.requiredVersionComparable > 10040000 -> dialogEvent.triggerWith(UpgradeDialogModel(
                            title = TextString(version.requiredTitle.orEmpty()),
                            message = TextString(version.requiredMessage.orEmpty()),
                            positiveText = DialogButtonModel(DialogButton.FORCE_UPGRADE_POSITIVE),
                            positiveAction = {
                                dismissUpgradeEvent.trigger()
                                restartEvent.trigger()
                            }
                    ))

                    // Either button marks the recommended dialog as answered, so the next
                    // showUpgradeDialog call with the same flag returns early; if neither version
                    // exceeds the threshold, nothing is shown.
                    version.recommendedVersionComparable > 10040000 -> dialogEvent.triggerWith(UpgradeDialogModel(
                            title = TextString(version.recommendTitle.orEmpty()),
                            message = TextString(version.recommendMessage.orEmpty()),
                            positiveText = DialogButtonModel(DialogButton.FORCE_UPGRADE_POSITIVE),
                            negativeText = DialogButtonModel(DialogButton.FORCE_UPGRADE_NEGATIVE),
                            positiveAction = {
                                showedUpgradeDialog.value = true
                                dismissUpgradeEvent.trigger()
                            },
                            negativeAction = { showedUpgradeDialog.value = true }
                    ))
                }
            }
        }
    }


    fun handleBasketResponse(basketResponse: BasketItemContract.Response) {
        // A delivery mode string that fromApiString does not map gives null, and then none of the
        // header fields change.
        val deliveryType = DeliveryMode.fromApiString(basketResponse.basket.deliverymode.orEmpty())
        deliveryType?.let {
            // Clearing the category first lets the restaurant lookup below write the address
            // unless observeRestaurantId fills a category in the meantime.
            categoryName.value = ""
            deliveryMode.value = deliveryType
            if (deliveryType == DeliveryMode.DISPATCH) {
                val address = basketResponse.basket.deliveryAddress
                address?.let {
                    // Non-empty special instructions take the place of the street address;
                    // otherwise, for example, street "1 Main St" and city "Springfield" give "1
                    // Main St Springfield".
                    if (address.specialInstructions != null && address.specialInstructions.orEmpty().isNotEmpty()) {
                        addressText.value = address.specialInstructions
                    } else {
                        addressText.value = "${address.streetAddress} ${address.city}"
                    }
                }
            } else {
                addDisposable(restaurantUseCase.execute(LocationRestaurantsUseCase.Request())
                        .subscribe { status ->
                            when (status) {
                                is Status.OnLoading -> {
                                }
                                is Status.OnSuccess -> {
                                    // The vendor's street is written only if no category name
                                    // arrived while the restaurant list was loading, so a category
                                    // already on screen is never overwritten.
                                    if (categoryName.value.isNullOrEmpty()) {
                                        // A vendor id that is not in the list leaves addressText
                                        // unchanged.
                                        status.value.restaurants.find { it.id == basketResponse.basket.vendorId }?.let { restaurant ->
                                            addressText.value = restaurant.street
                                        }
                                    }
                                }
                                is Status.OnError -> {
                                    logger.e(status.error.code.toString(), status.error.message ?: "", status.error.toThrowable())
                                    handleRestaurantError(status.error)
                                }
                            }
                        })
            }
        }
    }

    fun onBasketIdChanged(basketIdRelay: Observable<String>, basketResponse: BasketItemContract.Response? = null) {
        // Empty ids are dropped, so the handoff lookup runs only with a real basket id.
        val basketIdObservable = basketIdRelay.filter { it.isNotEmpty() }
        basketIdObservable.firstHandlingErrors(success = { basketId ->
            logger.d("MainViewModel", "Fetching handoff method for basket: $basketId")
            if (basketResponse == null) {
                // When the caller has no response at hand, the basket is fetched by id and the
                // result takes the same path as a passed-in response.
                basketHandoffUseCase.execute(BasketItemContract.Request(basketId)).subscribeHandlingErrors { basketHandoffResponse ->
                    handleBasketResponse(basketHandoffResponse)
                }
            } else {
                handleBasketResponse(basketResponse)
            }
        })
    }

    fun observeRestaurantId(restaurantIdRelay: Observable<Long>, categoryId: Long) {
        // latestId records the most recent id, so a menu response for an older id is ignored. For
        // example, if ids 5 and then 7 arrive, the menu for 5 finds latestId equal to 7 and is
        // dropped.
        var latestId = 0L
        addDisposable(restaurantIdRelay.subscribe { restaurantId ->
            latestId = restaurantId
            if (restaurantId == null || restaurantId != 0L) {
                // Clearing the address lets the menu response below set the category, unless
                // handleBasketResponse writes an address first.
                addressText.value = ""
                menuUseCase.execute(RestaurantMenuUseCase.Request(restaurantId.toString())).subscribeHandlingErrors { menu ->
                    if (restaurantId == latestId && addressText.value.isNullOrEmpty()) {
                        menu.categories.find { it.id == categoryId }?.let { category ->
                            categoryName.value = category.name
                        }
                    }
                }
            } else {
                // An id of 0 clears the category without fetching a menu.
                categoryName.value = ""
            }
        })
    }

    fun refresh() {
        refreshEvent.trigger()
    }
}
