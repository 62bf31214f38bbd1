/*
 * Builds the distance-sorted list of restaurant locations for the location screen and tracks which
 * one is selected. In init, the latest restaurant status and coordinates are combined and run
 * through LocationUseCase. Each success is mapped to LocationUiModel rows, and the nearest row is
 * chosen. The rows are then combined with favoriteIds to flag favorites and published to
 * locationUiModels. loadRestaurants, startLocationUpdates and loadFavorites each feed one input of
 * that pipeline, so they only take effect through the subscription made in init.
 */
package unnamed

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.jalroza.domain.models.Coordinates
import com.jalroza.domain.models.Restaurant
import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.config.ConfigHelperInterface
import com.jalroza.domain.utils.extensions.nonRepeating
import com.jalroza.domain.utils.toErrorStatus
import com.jalroza.domain.utils.toThrowable
import com.google.android.gms.maps.model.LatLng
import unnamed.BehaviorRelay
import unnamed.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Observables
import org.koin.core.inject

class LocationFilterViewModel: BaseViewModel(), DelayCallback{
    private val locationUseCase by inject<LocationUseCase>()
    private val restaurantUseCase by inject<LocationRestaurantsUseCase>()
    private val configHelper by inject<ConfigHelperInterface>()
    private val favoritesUseCase by inject<RestaurantIdsUseCase>()
    private val settingsRepository by inject<StringStore>()
    val locationUiModels = ObservableField<List<LocationUiModel>>(emptyList())
    val restaurants = ObservableField<List<Restaurant>>()
    /**
     * Starts at the configured default coordinates, so the pipeline can compute distances before
     * any device location arrives.
     */
    val latLng = ObservableField(LatLng(configHelper.defaultLatitude, configHelper.defaultLongitude))
    val selectedLocation = ObservableField<LocationUiModel>()
    val searchQuery = ObservableField<String>()
    val viewRelay = ObservableField<DelayCallback>(this)
    val loadingRelay = ObservableBoolean(false)
    val restaurantIdEvents = EventLiveData<Long>()
    val restaurantIdClicks = EventLiveData<Long>()
    private val restaurantsStatus = restaurantUseCase.execute(
        LocationRestaurantsUseCase.Request(null)
    )
    /**
     * Seeded with an empty list so the final combineLatest can publish locations before favorites
     * ever load.
     */
    private val favoriteIds = BehaviorRelay.createDefault<List<Long>>(emptyList())
    private val filterRelay = BehaviorRelay.createDefault("ALL")
    /**
     * One-shot flag: set to false after the first auto-selection and set to true again only by a
     * successful location update.
     */
    var autoSelectEnabled = true
    /**
     * Read once at construction, so a login or logout afterwards does not change how loadFavorites
     * behaves.
     */
    private val isLoggedIn: Boolean = settingsRepository.getOrderingAuthToken().isNotEmpty()

    init{
        val filterCombiner = Observable.combineLatest(
           restaurantsStatus.nonRepeating(),
           latLng.toObservable().nonRepeating(),
           BiFunction<Status<LocationRestaurantsUseCase.Response2>, LatLng, Status<LocationUseCase.Response>> { locationRestaurantsResponseStatus, latLng ->
               if (locationRestaurantsResponseStatus is Status.OnSuccess) {
               // blockingFirst waits on the combiner's thread for LocationUseCase's first emission
               // before the next stage sees anything.
               locationUseCase.execute(
                       LocationUseCase.Request(
                               Coordinates(latLng.latitude, latLng.longitude),
                               locationRestaurantsResponseStatus.value.restaurants
                       )
               ).blockingFirst()
           } else {
                   // A non-success restaurant status becomes an error here, which the next stage
                   // maps to an empty list that the filter then drops, so the screen keeps the
                   // last published list.
                   IllegalStateException().toErrorStatus()
               }
           })
       val locationStatus = filterCombiner

        val filterCombined =  Observable.combineLatest(
            locationStatus,
            filterRelay,
            BiFunction<Status<LocationUseCase.Response>?, String, List<LocationUiModel>> { locationResponseStatus, query ->
                if (locationResponseStatus is Status.OnSuccess) {
                    logger.d("LocationFilterViewModel", "Status.OnSuccess")
                    restaurants.set(locationResponseStatus.value.restaurants)
                    var filtered = locationResponseStatus.value.restaurants.map(::LocationUiModel)
                    // Nearest row wins: distances 2.5, 0.8 and 4.0 select the 0.8 row, and an
                    // empty result sets null.
                    selectedLocation.set(filtered.minByOrNull { it.distance })
                    // Fires both events for the nearest id, then disarms, so later recomputations
                    // (favorites, filter) do not reselect.
                    if(autoSelectEnabled) {
                        selectedLocation.get()?.let { model: LocationUiModel ->
                            val id = model.id
                            triggerWith(restaurantIdEvents, id)
                            triggerWith(restaurantIdClicks, id)
                            autoSelectEnabled = false
                        }
                    }

                   // Builds fresh, ascending-distance instances, separate from the objects used
                   // for selectedLocation above.
                   locationResponseStatus.value.restaurants.map(::LocationUiModel).sortedBy { it.distance }
                } else {
                    emptyList()
                }
            }
        ).filter { it.isNotEmpty() }

            // Re-runs whenever either the locations or the favorite ids change, mutating the same
            // row objects each time.
            addDisposable(Observables.combineLatest(filterCombined,favoriteIds).subscribe(
                    { nv ->
                        val (locations,favs) = nv
                        for (location in locations) {
                            location.isFavorite = favs.any { it == location.id }
                        }
                        this.locationUiModels.set(locations)
                        // On a favorites-only change the list reference is unchanged, and set
                        // alone may not notify observers, so the change is signalled explicitly.
                        this.locationUiModels.notifyChange()
                    },
                    { logger.e("LocationFilterViewModel", "Throwable: ", it) }))
    }

    fun clearFilter() {
        // Pushing a value re-runs the mapping stage against the latest location status.
        filterRelay.accept("")
    }

    fun loadFavorites() {
        if (isLoggedIn) {
            addDisposable(favoritesUseCase.execute(RestaurantIdsUseCase.Request())
                .subscribe { status ->
                    when (status) {
                        is Status.OnSuccess -> {
                            favoriteIds.accept(status.value.restaurantIdList)
                        }
                        is Status.OnError -> {
                            // A failed favorites fetch clears all favorite flags rather than
                            // keeping stale ones.
                            favoriteIds.accept(emptyList())
                        }
                        else -> {}
                    }
                }
            )
        } else {
            favoriteIds.accept(emptyList())
        }
    }

    fun loadRestaurants() {
        addDisposable(restaurantUseCase.execute(
            LocationRestaurantsUseCase.Request(null)
        ).subscribe { status ->
            when(status) {
                is Status.OnLoading -> {
                }
                is Status.OnSuccess -> {
                    // Only successes reach the pipeline; loading is ignored and errors are
                    // reported below, so the last good restaurant list stays in effect.
                    restaurantsStatus.accept(status)
                }
                is Status.OnError -> {
                    logger.e(status.error.code.toString(), status.error.message ?: "", status.error.toThrowable())
                    handleRestaurantError(status.error)
                }
            }
        })
    }

    fun setLoading(loading: Boolean) {
        loadingRelay.set(loading)
    }

    /**
     * Receives callbacks through viewRelay and emits only restaurantIdEvents, not
     * restaurantIdClicks.
     */
    override fun onDelay(id: Long) {
        triggerWith(restaurantIdEvents, id)
    }

    fun startLocationUpdates() {
        addDisposable(LocationProvider.getCurrentLocation().subscribe { status ->
            if (status is Status.OnSuccess) {
                // Re-arms auto-select before changing latLng, so the recomputation that latLng
                // triggers selects the nearest restaurant for the new position.
                autoSelectEnabled = true
                latLng.set(LatLng(status.value.latitude, status.value.longitude))
            } else if (status is Status.OnError) {
                // Errors with a null or empty message are dropped without being shown.
                if (!status.error.message.isNullOrEmpty())
                    handleError(status.error)
            }
        })
    }

    /**
     * Row model for one restaurant; isFavorite is mutable so the favorites merge can update rows
     * in place.
     */
    data class LocationUiModel(
        val id: Long,
        val latLng: LatLng,
        val restaurantName: String,
        val distance: Float,
        var isFavorite: Boolean?,
        val address: String,
        val alertMessage: String,
        val phoneNumber: String,
        val supportsCurbside: Boolean,
        val isAvailable: Boolean
    ) {
        /**
         * Copies fields one-for-one from Restaurant, turning its latitude and longitude into a
         * LatLng.
         */
        constructor(restaurant: Restaurant) : this(
            id = restaurant.id,
            latLng = LatLng(restaurant.latitude, restaurant.longitude),
            restaurantName = restaurant.name,
            distance = restaurant.distance,
            isFavorite = restaurant.isFavorite,
            address = restaurant.fullAddress,
            alertMessage = restaurant.alertMessage,
            phoneNumber = restaurant.phoneNumber,
            supportsCurbside = restaurant.supportsCurbside,
            isAvailable = restaurant.isAvailable
        )
    }
}
