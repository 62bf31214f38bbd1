/*
 * Backs a saved-address picker. Construction loads the user's delivery addresses into addresses,
 * and fires dismissEvent when none arrive or the load fails. The view reports row actions through
 * actionListener. A dismissed row is deleted and the list reloaded; a selected row is stored in
 * selectedAddress before startOrder runs. buildDispatchAddressRequest and getSearchQuery read that
 * stored selection, so they carry address data only after onSelect has found a match.
 */
package unnamed

import com.jalroza.domain.models.DeliveryAddress
import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.toThrowable
import org.koin.core.inject

class AddressListViewModel: DeliveryViewModel() {

    /**
     * UI copy of a DeliveryAddress: nickname holds the address's specialInstructions, and address1
     * and address2 hold streetAddress and building.
     */
    data class DeliveryAddressUI(
        val id: Long?,
        val nickname: String?,
        val address1: String?,
        val address2: String?,
        val city: String?,
        val zipCode: String?,
        val phoneNumber: String?
    ) {
        /**
         * A missing id becomes 0L, so rows built through this constructor never have a null id.
         */
        constructor(address: DeliveryAddress):
            this(address.id ?: 0L,
                address.specialInstructions,
                address.streetAddress,
                address.building,
                address.city,
                address.zipCode,
                address.phoneNumber
            )
    }

    interface AddressActionListener {
        fun onDismiss(id: Long)
        fun onSelect(id: Long)
    }
    private val addressesUseCase: DeliveryAddressesUseCase by inject()
    private val deleteAddressUseCase: DeleteAddressUseCase by inject()

    /**
     * Stays null until onSelect finds a matching id; until then both overrides below fall back to
     * empty strings and a null id.
     */
    private var selectedAddress: DeliveryAddressUI? = null
    override fun buildDispatchAddressRequest(basketId: String) : SaveAddressUseCase.SaveAddressRequest {
        return SaveAddressUseCase.SaveAddressRequest(basketId, selectedAddress?.nickname?:"", selectedAddress?.phoneNumber?:"",
            selectedAddress?.address1?:"", selectedAddress?.address2?:"",
            selectedAddress?.city?:"", selectedAddress?.zipCode?:"", selectedAddress?.id)
    }

    /**
     * Joins street, city and zip with single spaces, so "12 Main St", "Springfield", "12345" gives
     * "12 Main St Springfield 12345"; with no selection the result is just two spaces.
     */
    override fun getSearchQuery(): String {
        return StringBuilder().apply {
            append(selectedAddress?.address1?:"")
            append(" ")
            append(selectedAddress?.city?:"")
            append(" ")
            append(selectedAddress?.zipCode?:"")
        }.toString()
    }

    val addresses = FavoriteOrderList<DeliveryAddressUI>()

    fun loadAddresses(dismissOnEmpty: Boolean = false) =
        addDisposable(
            addressesUseCase.execute(DeliveryAddressesUseCase.Request())
                .subscribe { status ->
                    when(status){
                        is Status.OnSuccess -> {
                            // Cleared before either branch so stale rows never survive a reload,
                            // even when the new result is empty.
                            addresses.clear()
                            if(status.value.deliveryAddresses.isEmpty()){
                                // Only the initial load passes true; reloads after a delete leave
                                // the screen open with an empty list.
                                if(dismissOnEmpty) {
                                    trigger(dismissEvent)
                                }
                            } else {
                                addresses.addAll(status.value.deliveryAddresses.map { DeliveryAddressUI(it) })
                            }
                        }
                        is Status.OnError -> {
                            // A failed load also empties the list, so rows from an earlier load
                            // are not left showing.
                            addresses.clear()
                            if(dismissOnEmpty) {
                                trigger(dismissEvent)
                            }
                            logger.e("AddressListViewModel", "Error getting delivery addresses", status.error.toThrowable())
                        }
                        else -> {}
                    }
                }
        )
    val dismissEvent = EventLiveData<Unit>()
    fun notifyDismiss(){
        trigger(dismissEvent)
    }

    /**
     * Runs after addresses and dismissEvent are initialized; placed above them, a use case that
     * emits before the constructor finishes would reach properties that are not yet set.
     */
    init {
        loadAddresses(true)
    }

    val actionListener = object: AddressActionListener {
        override fun onDismiss(id: Long) {
            logger.d("ActionInterface.onDismiss", "Dismiss for id: $id")
            addDisposable(
                deleteAddressUseCase.execute(DeleteAddressUseCase.DeleteAddressRequest(id.toInt()))
                    .subscribe { status ->
                        when (status) {
                            is Status.OnLoading -> {
                            }
                            is Status.OnSuccess -> {
                                loadAddresses()
                            }
                            is Status.OnError -> {
                                // Reloading on failure as well as on success keeps the list in
                                // step with the addresses the use case reports.
                                loadAddresses()
                                logger.e(
                                    tag = "AddressListViewModel",
                                    message = "Error deleting address",
                                    throwable = status.error.toThrowable()
                                )
                                handleError(status.error)
                            }
                        }
                    }
            )
        }

        override fun onSelect(id: Long) {
            logger.d("AddressListViewModel", "Selected: $id")
            // Matches by id; a row with a null id never matches, and when nothing matches
            // selectedAddress becomes null before startOrder runs.
            selectedAddress = addresses.find{ address -> address.id?.let { it == id }?:false}
            startOrder()
        }
    }

}
