/*
 * Coordinates the active order's basket, restaurant and handoff method, and drives the UI through
 * one-shot events and dialogs. The basket id, restaurant id and handoff method each live in a
 * relay. A basket id of "" means there is no basket, and "new" means a basket still has to be
 * created. observeRestaurantAndBasket combines the basket and restaurant relays: it creates a
 * basket when the id is "new" and a restaurant is known, and it asks about a filled bag when the
 * restaurant changes. Each handoff method on the handoff relay is saved to preferences and sent to
 * the basket, which is created first if needed; a delivery method waits for a confirmation
 * instead.
 */
package unnamed

import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.extensions.nonRepeating
import com.jalroza.domain.utils.preferences.PreferencesInterface
import unnamed.BehaviorRelay
import unnamed.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import org.koin.core.inject
import unnamed.HandoffBottomSheetViewModel.NotificationKeepType

class ActiveOrderViewModel : BaseViewModel() {
    val showHandoffSheetEvent = EventLiveData<Unit>()
    val noActiveBasketEvent = EventLiveData<Unit>()
    val dispatchConfirmEvent = EventLiveData<Unit>()
    val openBasketEvent = EventLiveData<Unit>()
    val handoffSetEvent = EventLiveData<Unit>()
    val recentBasketEvent = EventLiveData<Unit>()
    private val disposables2: CompositeDisposable = CompositeDisposable()
    private val preferences: PreferencesInterface by inject()
    /**
     * Holds the current basket id, where "" means no basket and "new" asks for one to be created.
     * currentBasketId and checkBasketHasProducts read its latest value.
     */
    private val basketIdRelay = BehaviorRelay.create<String>()
    /**
     * Starts from the stored restaurant id. A stored value that is not a number, such as "" after
     * clearBasketState, gives 0, which observeRestaurantAndBasket treats as no restaurant.
     */
    val restaurantIdRelay =
        BehaviorRelay.createDefault(preferences.lastRestaurantId.toLongOrNull() ?: 0L)
    /**
     * Created without a default, so the subscriber in init first runs when a method is forwarded
     * by bindHandoffMethod.
     */
    private val handoffMethodRelay = BehaviorRelay.create<String>()
    var navigating = false
    private val createBasketUseCase: RestaurantBasketContract by inject()
    private val setHandoffUseCase: BasketHandoffUseCase by inject()
    private val restaurantsUseCase: LocationRestaurantsUseCase by inject()
    private val basketProductsUseCase: BasketItemContract by inject()
    var refreshing = false
    /**
     * When true, a delivery handoff skips dispatchConfirmEvent. The init subscriber clears it
     * after use, so one confirmation covers only one emission.
     */
    var handoffConfirmed = false
    /**
     * Stays null until applySelectedHandoff or selectHandoff sets it. trySelectHandoff uses it to
     * choose between the keep dialog and a direct update.
     */
    private var selectedHandoff: FulfillmentType? = null
    /**
     * Kept so that a new call to observeRestaurantAndBasket can dispose the previous combined
     * subscription before subscribing again.
     */
    private var restaurantBasketDisposable: Disposable? = null
    var pendingRewardId: String? = null
    var isEnhancedCurbside = false
    var extRefRestaurantId: String? = null
    val isCurbside: Boolean
        get() = FulfillmentType.fromApiString(preferences.lastHandoffMethod) == FulfillmentType.CURBSIDE
    var pendingBasketId: String = ""
    var redeemCode: String? = null
    private val toggleRelay = BehaviorRelay.createDefault(true)
    val toggleChanges: Observable<Boolean> = toggleRelay

    fun setToggle(toggle: Boolean) = toggleRelay.accept(toggle)

    val currentBasketId: String
        get() = basketIdRelay.value ?: ""

    init {
        addDisposable(
            handoffMethodRelay.subscribe { handoffMethod ->
                navigating = false
                preferences.lastHandoffMethod = handoffMethod
                // Delivery needs confirmation. Until handoffConfirmed is true, only
                // dispatchConfirmEvent fires, although the method is already saved to preferences
                // on the line above.
                if (FulfillmentType.fromApiString(handoffMethod) == FulfillmentType.DISPATCH && !handoffConfirmed) {
                    trigger(dispatchConfirmEvent)
                } else {
                    // Consumes the confirmation, so the next delivery choice asks again.
                    handoffConfirmed = false
                    // With no basket id yet, or an empty one, only the stored method is kept
                    // here, and it is applied when a basket is created.
                    val basketId = basketIdRelay.value
                    if (basketId.isNullOrEmpty()) return@subscribe
                    // For "new", a basket is created for the current restaurant (0 if none) with
                    // loading statuses skipped, and then the handoff is set on the returned id.
                    if (basketId == "new") {
                        val restaurantId = restaurantIdRelay.value ?: 0
                        addDisposable(
                            createBasketUseCase.execute(RestaurantBasketContract.RestaurantBasketRequest(restaurantId))
                                .filter { it !is Status.OnLoading }
                                .subscribe { status ->
                                    when (status) {
                                        is Status.OnSuccess -> {
                                            // The id is published before the handoff request, so
                                            // currentBasketId and the combined stream already hold
                                            // the new basket while the request runs.
                                            basketIdRelay.accept(status.value.basketId)
                                            updateHandoffMethod(status.value.basketId, handoffMethod)
                                        }
                                        is Status.OnError -> {
                                            handleError(status.error)
                                            // Setting the id to "" rather than leaving "new" stops
                                            // observers from treating the basket as still to be
                                            // created.
                                            basketIdRelay.accept("")
                                        }
                                        else -> {}
                                    }
                                }
                        )
                    } else {
                        updateHandoffMethod(basketId, handoffMethod)
                    }
                }
            }
        )
    }

    /**
     * Sends the handoff method for a basket. On success, the method is saved again and
     * handoffSetEvent fires; loading statuses fall through to the else branch.
     */
    private fun updateHandoffMethod(basketId: String, handoffMethod: String) {
        addDisposable(
            setHandoffUseCase.execute(
                BasketHandoffUseCase.BasketHandoffRequest(basketId, handoffMethod)
            ).subscribe { status ->
                when (status) {
                    is Status.OnSuccess -> {
                        logger.d("ActiveOrderViewModel", "Handoff method set to: $handoffMethod")
                        preferences.lastHandoffMethod = handoffMethod
                        trigger(handoffSetEvent)
                    }
                    is Status.OnError -> {
                        // A failed handoff update still fires showHandoffSheetEvent, so the UI
                        // moves on as if a handoff had been kept.
                        trigger(showHandoffSheetEvent)
                        handleError(status.error)
                    }
                    else -> {}
                }
            }
        )
    }

    /**
     * Forwards each method from the given relay into handoffMethodRelay, so every value, even a
     * repeat of the same method, runs the logic in init.
     */
    fun bindHandoffMethod(value: BehaviorRelay<String>) {
        addDisposable(
            value.subscribe { methodName ->
                handoffMethodRelay.accept(methodName)
            }
        )
    }

    /**
     * Only records the choice and sends no request. trySelectHandoff then skips the keep dialog
     * for later baskets.
     */
    fun selectHandoff(selectedHandoff: FulfillmentType) {
        this.selectedHandoff = selectedHandoff
    }

    fun bindRestaurantId(value: BehaviorRelay<Long>) {
        addDisposable(
            value.subscribe { id ->
                restaurantIdRelay.accept(id)
            }
        )
    }

    fun openBasket() {
        trigger(openBasketEvent)
    }

    /**
     * Asks whether to keep the stored handoff for a freshly created basket. Positive and cancel
     * both apply it, and negative opens the handoff sheet instead. The delivery body takes no
     * restaurant name; the pickup and curbside bodies get it, which is "" when the restaurant list
     * failed or lacked the restaurant.
     */
    private fun showHandoffDialog(
        method: FulfillmentType,
        restaurantName: String,
        basketStatus: Status.OnSuccess<RestaurantBasketContract.RestaurantBasketResponse>
    ) {
        val fg = MappedDialogString(NotificationKeepType.KEEP_TITLE)
        val fg2 = when (method){
            FulfillmentType.PICKUP -> MappedDialogString(NotificationKeepType.KEEP_BODY_PICKUP,restaurantName,)
            FulfillmentType.CURBSIDE -> MappedDialogString(NotificationKeepType.KEEP_BODY_CURBSIDE,restaurantName,)
            FulfillmentType.DISPATCH -> MappedDialogString(NotificationKeepType.KEEP_BODY_DELIVERY,)
        }
        val fg3 = MappedDialogString(NotificationKeepType.KEEP_POSITIVE)
        val fg4 = MappedDialogString(NotificationKeepType.KEEP_NEGATIVE)
        triggerWith(
            dialogEvent,
            UpgradeDialogModel(
                title = fg,
                message = fg2,
                positiveText = fg3,
                negativeText = fg4,
                positiveAction = {
                    applySelectedHandoff(method, restaurantName, basketStatus)
                },
                negativeAction = { trigger(showHandoffSheetEvent) },
                cancelAction = {
                    applySelectedHandoff(method, restaurantName, basketStatus)
                })
        )
    }

    /**
     * Shown when the restaurant changes while the current basket has products. Accepting fires
     * recentBasketEvent and sets the id to "new", which makes the combined stream create a basket
     * for the new restaurant. Declining leaves the basket as it is.
     */
    private fun showActiveBagDialog() {
        triggerWith(
            dialogEvent,
            UpgradeDialogModel(
                title = MappedDialogString(ActiveBagDialogKey.RECENT_DIALOG_TITLE),
                message = MappedDialogString(ActiveBagDialogKey.ACTIVE_BAG_MESSAGE_LOCATION),
                positiveText = MappedDialogString(ActiveBagDialogKey.ACTIVE_BAG_YES),
                negativeText = MappedDialogString(ActiveBagDialogKey.ACTIVE_BAG_NO),
                positiveAction = {
                    trigger(recentBasketEvent)
                    basketIdRelay.accept("new")
                }
            )
        )
    }

    /**
     * Clears the basket id without touching preferences. handoffConfirmed is dropped too, so a
     * later delivery choice asks again.
     */
    fun resetBasket() {
        basketIdRelay.accept("")
        handoffConfirmed = false
    }

    private fun trySelectHandoff(
        method: FulfillmentType,
        restaurantName: String,
        basketStatus: Status.OnSuccess<RestaurantBasketContract.RestaurantBasketResponse>
    ){
        // The dialog appears only while no handoff has been chosen in this view model. After
        // applySelectedHandoff or selectHandoff, later baskets get the stored method, and the
        // handoff sheet opens on it.
        if (selectedHandoff == null) {
            showHandoffDialog(method, restaurantName, basketStatus)
        } else {
            updateHandoffMethod(basketStatus.value.basketId, preferences.lastHandoffMethod)
            trigger(showHandoffSheetEvent)
        }
    }

    /**
     * Unlike the "new" path in init, loading statuses reach the when and fall into its else
     * branch. The handoff sent for the new basket is the stored one.
     */
    fun createBasketForRestaurant() {
        val restaurantId = restaurantIdRelay.value ?: 0
        addDisposable(
            createBasketUseCase.execute(RestaurantBasketContract.RestaurantBasketRequest(restaurantId)).subscribe {
                when (it) {
                    is Status.OnSuccess -> {
                        basketIdRelay.accept(it.value.basketId)
                        updateHandoffMethod(
                            it.value.basketId,
                            preferences.lastHandoffMethod
                        )
                    }
                    is Status.OnError ->{
                        resetBasket()
                    }
                    else -> {}
                }
            }
        )
    }

    /**
     * Subscribers never receive "new". Subscribing while the id is null or "" seeds "new", which
     * the combined stream turns into a basket creation once a restaurant id above 0 is known.
     */
    fun observeBasketIdChanges(): Observable<String> {
        return basketIdRelay.filter { it != "new" }
            .doOnSubscribe {
                if (basketIdRelay.value.isNullOrEmpty()) {
                    basketIdRelay.accept("new")
                }
            }
    }

    fun observeRestaurantAndBasket() {
        // Once a basket creation has started below, refreshing is true and later calls do nothing
        // until clearBasketState sets it back to false.
        if (!refreshing) {
            restaurantBasketDisposable?.dispose()
            addDisposable(
                Observables.combineLatest(
                    basketIdRelay.nonRepeating(),
                    restaurantIdRelay.nonRepeating()
                )
                    .subscribe { (basketId, restaurantId) ->
                        val basketIsNew = basketId == "new"
                        if (!basketIsNew) {
                            // A basket exists and the restaurant differs from the stored one. For
                            // example, with stored "12", relay 34 and basket "abc" holding 2
                            // products, the active bag dialog is shown; with 0 products the id
                            // becomes "new" and a basket is created for 34. A stored value that is
                            // not a number makes any id count as different.
                            if (restaurantId != preferences.lastRestaurantId.toLongOrNull()) {
                                if (basketId.isNotEmpty()) {
                                    addDisposable(
                                        checkBasketHasProducts()
                                            .filter { basketIdRelay.value == basketId }
                                            .subscribe { hasProducts ->
                                                if (hasProducts) {
                                                    showActiveBagDialog()
                                                } else {
                                                    basketIdRelay.accept("new")
                                                }
                                            }
                                    )
                                }
                            }
                        } else {
                            // With a known restaurant, the handoff sheet opens first if no method
                            // is stored. The id is then saved, so later emissions for the same
                            // restaurant no longer count as a change in the check above.
                            if (restaurantId > 0) {
                                if (preferences.lastHandoffMethod.isEmpty()) {
                                    trigger(showHandoffSheetEvent)
                                }
                                preferences.lastRestaurantId = restaurantId.toString()
                                val createBasketObservable = createBasketUseCase.execute(
                                    RestaurantBasketContract.RestaurantBasketRequest(restaurantId)
                                ).filter { it !is Status.OnLoading }
                                val restaurantsObservable =
                                    restaurantsUseCase.execute(LocationRestaurantsUseCase.Request())
                                        .filter { it !is Status.OnLoading }
                                // Basket creation and the restaurant list run together. The
                                // dialog's restaurant name comes from the list entry whose id
                                // matches, or "" otherwise.
                                Observables.combineLatest(
                                        createBasketObservable,
                                        restaurantsObservable
                                ).firstHandlingErrors { (basketStatus, restaurantsStatus) ->
                                    val restaurantName = (restaurantsStatus as? Status.OnSuccess)?.value
                                        ?.restaurants
                                        ?.firstOrNull { it.id == restaurantId }
                                        ?.name ?: ""

                                    // This runs before the basket branch. When creation succeeded,
                                    // the created id accepted below replaces the "" set here.
                                    if (restaurantsStatus is Status.OnError) {
                                        handleRestaurantError(restaurantsStatus.error)
                                        resetBasket()
                                    }
                                    when (basketStatus) {
                                        is Status.OnSuccess -> {
                                            basketIdRelay.accept(basketStatus.value.basketId)
                                            // When the stored method maps to no FulfillmentType,
                                            // no handoff step runs for the new basket.
                                            FulfillmentType.fromApiString(preferences.lastHandoffMethod)?.let { method ->
                                                trySelectHandoff(method, restaurantName, basketStatus)
                                            }
                                        }
                                        is Status.OnError -> {
                                            handleError(basketStatus.error)
                                            resetBasket()
                                        }
                                        else -> {}
                                    }
                                }
                                // Set as soon as the requests are started, not when they finish,
                                // so calls made in the meantime already return early at the guard.
                                refreshing = true
                            } else {
                                // With restaurant id 0 there is no restaurant to create a basket
                                // for. A stored delivery method asks for confirmation; anything
                                // else reports that there is no active basket.
                                if (FulfillmentType.fromApiString(preferences.lastHandoffMethod) == FulfillmentType.DISPATCH) {
                                    trigger(dispatchConfirmEvent)
                                } else {
                                    trigger(noActiveBasketEvent)
                                }
                            }
                        }
                    }
                    .also { restaurantBasketDisposable = it }
            )
        }
    }

    /**
     * Returns a relay that gets one answer per product response. It gets false at once for a null,
     * "new" or "" id; otherwise it gets true when the product list is non-empty. Loading is
     * skipped, and an error status or a stream error gives false. For example, 3 products give 3 >
     * 0, which is true, and a missing list gives 0 > 0, which is false.
     */
    fun checkBasketHasProducts(): BehaviorRelay<Boolean> {
        val subject = BehaviorRelay.create<Boolean>()
        val basketId = basketIdRelay.value
        if (basketId == null || basketId == "new" || basketId.isEmpty()) {
            subject.accept(false)
        } else {
            addDisposable(
                basketProductsUseCase.execute(BasketItemContract.Request(basketId))
                    .subscribe(
                        {
                            if (it is Status.OnLoading) return@subscribe
                            subject.accept((it as? Status.OnSuccess)?.value?.basket?.products?.size ?: 0 > 0)
                        },
                        {
                            subject.accept(false)
                        }
                    )
            )
        }
        return subject
    }

    private fun applySelectedHandoff(
        method: FulfillmentType,
        restaurantName: String,
        basketStatus: Status.OnSuccess<RestaurantBasketContract.RestaurantBasketResponse>
    ) {
        // Recorded before the delivery check, so later baskets skip the keep dialog even while
        // delivery still awaits confirmation.
        selectedHandoff = method
        if (method == FulfillmentType.DISPATCH && !handoffConfirmed) {
            trigger(dispatchConfirmEvent)
        } else {
            // Sends the stored method. trySelectHandoff derived the method argument from that same
            // preference.
            updateHandoffMethod(
                basketStatus.value.basketId,
                preferences.lastHandoffMethod
            )
        }
    }

    /**
     * Wipes the stored restaurant and handoff and every per-order flag, then emits restaurant 0.
     * The basket id is left as it is. With refreshing back to false, the next
     * observeRestaurantAndBasket call subscribes again.
     */
    fun clearBasketState() {
        preferences.lastRestaurantId = ""
        preferences.lastHandoffMethod = ""
        selectedHandoff = null
        pendingRewardId = null
        handoffConfirmed = false
        navigating = false
        pendingBasketId = ""
        refreshing = false
        restaurantIdRelay.accept(0L)
    }

    /**
     * Forwards every id from the given stream, so an outside source can replace the basket,
     * including with "" or "new".
     */
    fun bindBasketId(value: Observable<String>) {
        addDisposable(
            value.subscribe { newBasketId ->
                basketIdRelay.accept(newBasketId)
            }
        )
    }

    /**
     * The restaurant is accepted first, so the combined stream can pair the old basket with the
     * new restaurant before the new id arrives. The filter in observeRestaurantAndBasket then
     * drops a product result for the old id.
     */
    fun updateBasket(newBasketId: String, restaurantId: Long) {
        restaurantIdRelay.accept(restaurantId)
        basketIdRelay.accept(newBasketId)
    }

    override fun onCleared() {
        disposables2.clear()
        super.onCleared()
    }
}
