/*
 * Submits a basket by sending its order mode to a handoff use case. Dispatch orders first save
 * their delivery address through a second use case, and the mode update starts only after that
 * save succeeds. Both calls are wrapped in withLoadingEvent and subscribed. On success, the
 * restaurant id is stored in preferences and the basket is emitted on basketFlow. On error, the
 * basket's old external uid is put back and the error goes to handleError.
 */
package unnamed

import com.jalroza.domain.models.NewBasket
import com.jalroza.domain.models.OrderDetails
import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.preferences.PreferencesInterface
import org.koin.core.inject

class BasketOrderViewModel : BaseViewModel() {
    private val orderUseCase: BasketHandoffUseCase by inject()
    private val addressUseCase: SaveAddressUseCase by inject()
    private val preferences: PreferencesInterface by inject()
    val basketFlow = EventLiveData<NewBasket>()

    private fun updateOrderMode(f: NewBasket) =
            orderUseCase.execute(BasketHandoffUseCase.BasketHandoffRequest(
                basketId = f.orderDetails?.external_uid ?: "",
                handoffMode = (f.orderDetails?.deliverymode ?: "").lowercase()))
                    .withLoadingEvent()
                    ?.subscribe {
                        when (it) {
                            is Status.OnSuccess -> {
                                // The restaurant id is stored before basketFlow fires, so
                                // observers reacting to the emitted basket already find it in
                                // preferences.
                                preferences.lastRestaurantId = f.restaurantId.toString()
                                basketFlow.triggerWith(f)
                            }
                            is Status.OnError -> {
                                // This undoes the external uid on the basket object before the
                                // error is reported.
                                restoreExternalUid(f)
                                handleError(it.error)
                            }
                            else -> {}
                        }
                    }


    /**
     * Missing address fields are sent as empty strings. The phone number is always empty and the
     * last argument is always null, while id keeps its nullable value.
     */
    private fun updateAddress(f: NewBasket) =
            addressUseCase.execute(SaveAddressUseCase.SaveAddressRequest(
                    basketId = f.orderDetails?.external_uid ?: "",
                    specialInstructions = f.orderDetails?.deliveryAddress?.specialInstructions
                            ?: "",
                    phoneNumber = "",
                    streetAddress = f.orderDetails?.deliveryAddress?.streetAddress ?: "",
                    building = f.orderDetails?.deliveryAddress?.building ?: "",
                    city = f.orderDetails?.deliveryAddress?.city ?: "",
                    zipCode = f.orderDetails?.deliveryAddress?.zipCode ?: "",
                    id = f.orderDetails?.deliveryAddress?.id,
                    null))
                    .withLoadingEvent()
                    ?.subscribe {
                        // Only a successful address save leads on to updateOrderMode, so a failed
                        // save never changes the order mode.
                        when (it) {
                            is Status.OnSuccess -> updateOrderMode(f)
                            is Status.OnError -> {
                                restoreExternalUid(f)
                                handleError(it.error)
                            }
                            else -> {}
                        }
                    }


    // Dispatch orders save the delivery address first, then update the order mode
    fun submitBasket(newBasket: NewBasket) {
        // The basket's mode is compared against DISPATCH converted with toDeliveryMode. Any other
        // mode skips the address step.
        if (newBasket.orderDetails?.deliverymode ==
                (OrderDetails.OrderMode.DISPATCH.mode?.toDeliveryMode()))
            updateAddress(newBasket)
        else
            updateOrderMode(newBasket)
    }

    private fun restoreExternalUid(basket: NewBasket) {
        // If there is no old uid, the current uid becomes an empty string. If orderDetails is
        // null, nothing changes.
        basket.orderDetails?.external_uid = basket.oldExternalUid ?: ""
    }
}
