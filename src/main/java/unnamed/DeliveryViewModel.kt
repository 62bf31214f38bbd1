/*
 * Sets up a delivery order from a search query by turning the query into a place and its
 * coordinates. It then picks the closest restaurant that supports dispatch and is available,
 * creates a basket there, saves the dispatch address and sets the handoff mode, and finally
 * publishes the vendor and basket ids. startOrder starts two subscriptions: one runs prediction
 * and then place details into a local relay, and the other waits for that relay and the restaurant
 * list. Each later step starts only from the success branch of the step before it. Most failures
 * go to popNoDeliveryError, which ends loading and shows a dialog.
 */
package unnamed

import com.jalroza.domain.models.Coordinates
import com.jalroza.domain.models.Restaurant
import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.failures.Failure
import com.jalroza.domain.utils.preferences.PreferencesInterface
import com.jalroza.domain.utils.toErrorStatus
import com.jalroza.domain.utils.toThrowable
import unnamed.BehaviorRelay
import org.koin.core.inject

abstract class DeliveryViewModel : BaseViewModel() {

    /**
     * Called from setDispatchAddress with the newly created basket's id as its argument;
     * subclasses build the address request from it.
     */
    abstract fun buildDispatchAddressRequest(address: String): SaveAddressUseCase.SaveAddressRequest

    protected val preferences: PreferencesInterface by inject()
    protected val placePredictionUseCase: PredictionSearchUseCase by inject()
    protected val placeDetailsUseCase: SpotDetailUseCase by inject()
    protected val restaurantsUseCase: LocationRestaurantsUseCase by inject()
    protected val distanceUseCase: LocationUseCase by inject()
    protected val createBasketUseCase: RestaurantBasketContract by inject()
    protected val setHandoffUseCase: BasketHandoffUseCase by inject()
    protected val setDispatchAddressUseCase: SaveAddressUseCase by inject()

    /**
     * Receives the handoff response basket's vendorId as a Long; nothing is emitted when the
     * basket or its vendorId is null.
     */
    val vendorIdRelay: BehaviorRelay<Long> = BehaviorRelay.create()
    /**
     * Gets an empty string and then the new basket id when setup finishes, so observers see a
     * reset before the fresh value.
     */
    val basketIdRelay: BehaviorRelay<String> = BehaviorRelay.create()
    val basketReadyEvent = SingleEvent<Unit>()
    /**
     * Fired only by the positive button of the no-delivery dialog, after lastHandoffMethod has
     * been cleared.
     */
    val handoffDialogEvent = SingleEvent<Unit>()

    /**
     * Text sent to the place prediction search when startOrder runs.
     */
    protected abstract fun getSearchQuery(): String

    fun startOrder() {
        logger.d("DeliveryViewModel", "Starting Order")
        // Stays on until the handoff step succeeds or an error path turns it off.
        triggerWith(loadingState, true)

        // A new relay is made on each call to link the two subscriptions below; if place details
        // never succeed it never emits, so the combined chain never runs.
        val nearestHubRelay = BehaviorRelay.create<Coordinates>()

        // Predict search query
        addDisposable(
            placePredictionUseCase.execute(PredictionSearchUseCase.Request(getSearchQuery()))
                .subscribe { status ->
                    when (status) {
                        is Status.OnSuccess -> {
                            // Only the first prediction is used; an empty prediction list or a
                            // null id shows the no-delivery dialog.
                            status.value.predictions.firstOrNull()?.id?.let { predictionId ->
                                fetchCoordinates(predictionId, nearestHubRelay)
                            } ?: popNoDeliveryError()
                        }
                        is Status.OnError -> {
                            // Connection failures go to the shared handleError instead of the
                            // dialog, so loading must be cleared here first.
                            if (status.error.cause == Failure.NetworkConnection) {
                                triggerWith(loadingState, false)
                                handleError(status.error)
                            } else {
                                popNoDeliveryError(status)
                            }
                        }
                        else -> {}
                    }
                }
        )

        // Combine place coordinates and restaurant list
        addDisposable(
            ObservableCombiner.combineToPair(
                nearestHubRelay,
                restaurantsUseCase.execute(LocationRestaurantsUseCase.Request()).filter { it !is Status.OnLoading }
            )
                .firstOrError()
                .subscribe({ nv ->
                    val coordinates = nv.first
                    // Because of firstOrError, only the first pair is handled: the coordinates
                    // with the first restaurant status that is not loading; a stream error goes to
                    // the last lambda and becomes a no-delivery dialog.
                    val status = nv.second
                    when (status) {
                        is Status.OnSuccess -> {
                            logger.d("DeliveryViewModel", "Computing Distance")
                            // Both the hub coordinates and the whole restaurant list are passed
                            // in; the choice below reads the distance field from that same list.
                            distanceUseCase.execute(
                                LocationUseCase.Request(
                                    coordinates,
                                    status.value.restaurants
                                )
                            ).subscribe { distanceResponse ->
                                when (distanceResponse) {
                                    is Status.OnSuccess -> {
                                        // For example, with A (dispatch, available, distance 3.2),
                                        // B (dispatch, unavailable, 1.0) and C (no dispatch, 0.5),
                                        // only A passes the filter and is chosen; an empty result
                                        // shows the dialog.
                                        status.value.restaurants
                                            .filter { it.supportsDispatch && it.isAvailable }
                                            .minByOrNull { it.distance }
                                            ?.let { createBasket(it) }
                                            ?: popNoDeliveryError()
                                    }
                                    is Status.OnError -> popNoDeliveryError(distanceResponse)
                                    else -> {}
                                }
                            }
                        }
                        is Status.OnError -> popNoDeliveryError(status)
                        else -> {}
                    }
                }, { popNoDeliveryError(it.toErrorStatus<Unit>()) }))
    }

    /**
     * Makes a basket for the chosen restaurant's id and then goes on to the address step with the
     * returned basket id.
     */
    private fun createBasket(restaurant: Restaurant) {
        logger.d("DeliveryViewModel", "Creating Basket")
        addDisposable(
            createBasketUseCase.execute(RestaurantBasketContract.RestaurantBasketRequest(restaurant.id))
                .subscribe { status ->
                    when (status) {
                        is Status.OnSuccess -> {
                            // Stored as a string, and only after the basket exists, so a failed
                            // creation leaves the earlier value in place.
                            preferences.lastRestaurantId = restaurant.id.toString()
                            setDispatchAddress(status.value.basketId)
                        }
                        is Status.OnError -> popNoDeliveryError(status)
                        else -> {}
                    }

                }
        )
    }

    /**
     * On success, pushes the place's coordinates into the relay that startOrder is waiting on.
     */
    private fun fetchCoordinates(placeId: String, relay: BehaviorRelay<Coordinates>) {
        logger.d("DeliveryViewModel", "Getting Place Details")
        addDisposable(
            placeDetailsUseCase.execute(SpotDetailUseCase.Request(placeId)).subscribe { details ->
                when (details) {
                    is Status.OnSuccess -> relay.accept(details.value.spot.coordinates)
                    is Status.OnError -> popNoDeliveryError(details)
                    else -> {}
                }
            }
        )
    }

    private fun popNoDeliveryError(statusWrapper: Status.OnError<*>? = null) {
        // A null argument, as from the empty-result paths, is logged as a plain Throwable with a
        // fixed message.
        val error = statusWrapper?.error?.let { it.toThrowable() } ?: Throwable("No extra data")
        logger.e("DeliveryViewModel", "Error setting up basket for delivery", error)
        triggerWith(loadingState, false)
        // Clears the saved handoff method to an empty string and then fires handoffDialogEvent;
        // the negative button does nothing.
        val clearHandoffDialog = {
            preferences.lastHandoffMethod = ""
            trigger(handoffDialogEvent)
        }
        triggerWith(
            dialogEvent,
            UpgradeDialogModel(
                title = DialogButtonModel(DialogField.TITLE),
                message = DialogButtonModel(DialogField.BODY),
                positiveText = DialogButtonModel(DialogField.POSITIVE),
                negativeText = DialogButtonModel(DialogField.NEGATIVE),
                negativeAction = {},
                positiveAction = clearHandoffDialog
            )
        )
    }

    /**
     * The handoff mode is set only after the dispatch address is saved, and both steps use the
     * same basket id.
     */
    private fun setDispatchAddress(basketId: String) {
        logger.d("DeliveryViewModel", "Set Dispatch Address")
        addDisposable(
            setDispatchAddressUseCase.execute(buildDispatchAddressRequest(basketId))
                .subscribe { status ->
                    when (status) {
                        is Status.OnSuccess -> {
                            logger.d("DeliveryViewModel", "Set Handoff Method")
                            setHandoffUseCase.execute(BasketHandoffUseCase.BasketHandoffRequest(basketId, DeliveryMode.DISPATCH.apiString))
                                .subscribe { response ->
                                    when (response) {
                                        is Status.OnSuccess -> {
                                            logger.d("DeliveryViewModel", "Basket setup finished")
                                            triggerWith(loadingState, false)
                                            // Resets observers before the new basket id below is
                                            // sent.
                                            basketIdRelay.accept("")
                                            response.value.basket?.vendorId?.let { vendorId -> vendorIdRelay.accept(vendorId.toLong()) }
                                            response.value.basket?.id?.let { basketId -> basketIdRelay.accept(basketId) }
                                            // Fired after both relays are updated, at the same
                                            // point as loading is turned off.
                                            trigger(basketReadyEvent)
                                        }
                                        is Status.OnError -> popNoDeliveryError(response)
                                        else -> {}
                                    }
                                }
                        }
                        is Status.OnError -> popNoDeliveryError(status)
                        else -> {}
                    }
                }
        )
    }

    /**
     * Keys passed to DialogButtonModel for the no-delivery dialog's title, body and two buttons.
     */
    enum class DialogField : ButtonType {
        TITLE,
        BODY,
        POSITIVE,
        NEGATIVE
    }
}
