/*
 * Screen state for choosing a location: observable flags for data binding, one-shot events for
 * actions, and the ViewModel itself as row listener. A single-row change records the selection and
 * emits it. A list change either deletes a favorite or selects a new one with the previous
 * favorite.
 */
package unnamed

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableLong

class LocationSelectionViewModel: LocationChangeViewModel(), ItemChangeListener {

    val primaryToggle = ObservableBoolean()
    /**
     * Starts with this ViewModel, so row callbacks land in onItemsChanged and onItemChanged below.
     */
    val locationRowListeners = ObservableField<ItemChangeListener>(this)
    val loadingToggle = ObservableBoolean(false)
    val enabledToggle = ObservableBoolean(false)
    val errorToggle = ObservableBoolean(false)
    val selectedLocation = ObservableLong()
    val restaurantIdEvent = EventLiveData<Long>()
    val refreshEvent = EventLiveData<Unit>()
    val backEvent = EventLiveData<Unit>()
    val locationEvent = EventLiveData<LocationFilterViewModel.LocationUiModel>()

    /**
     * All three flags get the same value, so loading and enabled always switch together here.
     */
    fun setToggles(visibility: Boolean){
        primaryToggle.set(visibility)
        loadingToggle.set(visibility)
        enabledToggle.set(visibility)
    }

    fun ignoreToggle(toggle: Boolean){
    }

    fun emitRestaurantId(id: Long){ restaurantIdEvent.triggerWith(id) }

    fun emitRefresh(){ refreshEvent.trigger() }

    override fun onItemsChanged(
        restaurant: LocationFilterViewModel.LocationUiModel,
        locationsList: List<LocationFilterViewModel.LocationUiModel>
    ) {
        // Tapping a row that is already a favorite asks for deletion; only an explicit true
        // counts, so null is treated as not a favorite.
        if(restaurant.isFavorite == true){
            onLocationDeleteRequested(restaurant.id)
        }else{
            // The last favorite in the list is passed as the one being replaced: with [A favorite,
            // B], choosing B passes A's id and address; with no favorite, a null id and empty
            // address are passed.
            val favorite = locationsList.lastOrNull { it.isFavorite == true }
            onLocationSelected(
                restaurant.id,
                restaurant.address,
                favorite?.id,
                favorite?.address.orEmpty()
            )
        }
    }

    override fun onItemChanged(restaurant: LocationFilterViewModel.LocationUiModel) {
        locationEvent.triggerWith(restaurant)
        selectedLocation.set(restaurant.id)
    }
}
