/*
 * Backs a place search that works in two modes held in searchState. searchCallback emits the query
 * as an event, then sends it to the autocomplete use case in state 1 or the restaurant use case in
 * state 2. Both replace predictions on success and post an error snackbar on failure. Autocomplete
 * failures are counted, and past the limit the mode switches to restaurant search; nothing here
 * resets the count or the mode. loadPlaceDetails turns a chosen id into coordinates for
 * locationEvent.
 */
package unnamed

import com.jalroza.domain.models.Prediction
import com.jalroza.domain.models.Restaurant
import com.jalroza.domain.utils.Status
import com.google.android.gms.maps.model.LatLng
import org.koin.core.inject
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

class PlaceSearchViewModel : BaseViewModel() {
    /**
     * Counts autocomplete failures for the life of the view model.
     */
    private var retryCount = 0
    private val maxRetries = 2

    private val autocompleteUseCase: PredictionSearchUseCase by inject()
    private val placeDetailsUseCase: SpotDetailUseCase by inject()
    private val restaurantSearchUseCase: SearchPredictionsUseCase by inject()

    val predictions = FavoriteOrderList<Prediction>()

    // IntField for search state (1=AUTOCOMPLETE, 2=RESTAURANT_SEARCH)
    val searchState = ObservableInt(1)

    val visible = ObservableBoolean()

    // Events
    val dismissEvent = EventLiveData<Unit>()
    val queryEvent = EventLiveData<String>()
    val locationEvent = EventLiveData<LatLng>()
    val clearEvent = EventLiveData<Unit>()
    val closeEvent = EventLiveData<Unit>()


    val searchCallback = object : SearchCallback {
        override fun onSearch(query: String, restaurants: List<Restaurant>) {
            trigger(queryEvent, query)
            // Any other state value runs no search, although the query event has already fired.
            when (searchState.get()) {
                1 -> searchAutocomplete(query)
                2 -> searchRestaurants(query, restaurants)
            }
        }
    }

    fun clearPredictions() = predictions.clear()

    fun onClear() = trigger(clearEvent)

    fun dismiss() = trigger(dismissEvent)

    fun loadPlaceDetails(id: String) {
        trigger(loadingState, true)
        // The subscription is registered with addDisposable; the loading flag is cleared on every
        // result, success or error.
        addDisposable(placeDetailsUseCase.execute(SpotDetailUseCase.Request(id)).subscribe {
            trigger(loadingState, false)
            if (it is Status.OnSuccess) {
                trigger(locationEvent, LatLng(it.value.spot.coordinates.latitude, it.value.spot.coordinates.longitude))
            } else if (it is Status.OnError) {
                // A null error message becomes empty text.
                trigger(errorSnackbarEvent, TextString(it.error.message ?: ""))
            }
        })
    }

    fun searchAutocomplete(query: String) {
        addDisposable(autocompleteUseCase.execute(PredictionSearchUseCase.Request(query)).subscribe {
            if (it is Status.OnSuccess) {
                // Clears before adding, so a success replaces the list rather than appending to
                // it.
                predictions.clear()
                predictions.addAll(it.value.predictions)
            } else if (it is Status.OnError) {
                // after too many failed autocomplete attempts, fall back to restaurant search
                if (retryCount++ >= maxRetries) searchState.set(2)
                trigger(errorSnackbarEvent, TextString(it.error.message ?: ""))
            }
        })
    }

    fun searchRestaurants(query: String, list: List<Restaurant>) {
        addDisposable(restaurantSearchUseCase.execute(SearchPredictionsUseCase.Request(query, list)).subscribe {
            if (it is Status.OnSuccess) {
                predictions.clear()
                predictions.addAll(it.value.predictions)
            } else if (it is Status.OnError) {
                trigger(errorSnackbarEvent, TextString(it.error.message ?: ""))
            }
        })
    }

    fun show() = visible.set(true)
    fun hide() = visible.set(false)
    fun onClose() = trigger(closeEvent)
}
