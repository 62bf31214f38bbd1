/*
 * Drives a store-detail screen. A list of locations arrives on a relay, and its first entry
 * becomes the selected id. Each pairing of list and id copies that location's values into
 * observable fields for data binding and requests its hours for one Monday-to-Sunday week. The
 * response is split by schedule type into three hour lists, plus a list of the types that had any
 * hours. The init block wires all of this, so nothing happens until the relays are fed after
 * construction.
 */
package unnamed

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.jalroza.domain.models.Hours
import com.jalroza.domain.models.ScheduleType
import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.extensions.nonRepeating
import com.google.android.gms.maps.model.LatLng
import unnamed.GetRestaurantHoursUseCase.RestaurantHoursRequest
import unnamed.GetRestaurantHoursUseCase.RestaurantHoursResponse
import unnamed.LocationFilterViewModel.LocationUiModel as RestaurantLocation
import io.reactivex.rxkotlin.Observables
import org.koin.core.inject
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class StoreHoursViewModel : LocationChangeViewModel() {
    private val scheduleUseCase by inject<GetRestaurantHoursUseCase>()
    private val storeStatusUseCase by inject<AuthUseCase>()
    private val sessionRepository by inject<StringStore>()

    val hasRestaurantSelected = ObservableBoolean()
    val storeName = ObservableField<String>()
    val selectedRestaurantId = ObservableField<Long>()
    val storeAddress = ObservableField<String>()
    val storeZip = ObservableField<String>()
    val storeRating = ObservableField<Float>()
    val storePhone = ObservableField<String>()
    val isFavorite = ObservableBoolean()
    val hasDelivery = ObservableBoolean()
    val storeDescription = ObservableField<String>()
    val storeLatLng = ObservableField<LatLng>()

    val loading = ObservableBoolean(false)
    val businessHours = ObservableField<List<Hours>>(emptyList())
    val dispatchHours = ObservableField<List<Hours>>(emptyList())
    val curbsideHours = ObservableField<List<Hours>>(emptyList())
    val scheduleTypes = ObservableField<List<ScheduleType>>(emptyList())
    /**
     * Starts with an empty list, so the subscriber below and the combined stream get a value at
     * once, and an empty list selects nothing.
     */
    val locations = BehaviorRelay.createDefault<List<RestaurantLocation>>(emptyList())
    /**
     * Has no initial value, so the combined stream stays silent until an id is accepted, either
     * from the first location or from outside.
     */
    val restaurantIdRelay = BehaviorRelay.create<Long>()
    val addressInput = SingleEvent<String>()
    val latLngInput = SingleEvent<LatLng>()

    init {
        // Runs once at construction, so Koin resolves the lazily injected use case and store here
        // on first access.
        storeStatusUseCase.execute(
            AuthUseCase.Request(
                sessionRepository.getAuthToken(),
                sessionRepository.getOrderingAuthToken()
            )
        ).subscribeHandlingErrors {
            loading.set(it.isAuth ?: false)
        }

        // Each new list resets the selection to its first entry; an empty list leaves the current
        // id as it is.
        addDisposable(locations.subscribe {
            it?.firstOrNull()?.let {
                restaurantIdRelay.accept(it.id)
            }
        })

        // Fires whenever either side changes, once both have a value. An id that is not in the
        // current list updates no field and sends no request.
        addDisposable(
            Observables.combineLatest(locations, restaurantIdRelay.nonRepeating())
                .subscribe {
                    val (locationList, id) = it
                    locationList.find { it.id == id }?.let {
                        val address = it.address.removePhoneFromAddress()
                        hasRestaurantSelected.set(it.isFavorite ?: false)
                        storeName.set(it.restaurantName)
                        storeAddress.set(address)
                        storeZip.set(address.convertAddressAbbreviations())
                        storePhone.set(it.alertMessage)
                        storeRating.set(it.distance)
                        selectedRestaurantId.set(it.id)
                        isFavorite.set(it.supportsCurbside)
                        storeDescription.set(it.phoneNumber)
                        storeLatLng.set(it.latLng)
                        hasDelivery.set(it.isAvailable)
                        val dateFormatter = DateTimeFormatter.ofPattern("yyyyMMdd")
                        val now = LocalDate.now()
                        // ordinal counts MONDAY as 0 through SUNDAY as 6, so subtracting it lands
                        // on this week's Monday. On a Wednesday, ordinal 2, the start moves back
                        // two days.
                        var startDate = now.minusDays(now.dayOfWeek.ordinal.toLong())
                        // On Sundays the following week is requested
                        if (now.dayOfWeek == DayOfWeek.SUNDAY) {
                            startDate = startDate.plusDays(7)
                        }
                        // Six days after a Monday is the closing Sunday, so the range covers seven
                        // days inclusive, each written as eight digits by the pattern above.
                        val endDate = startDate.plusDays(6)
                        requestStoreHours(it.id.toInt(), startDate.format(dateFormatter), endDate.format(dateFormatter))
                    }
                }
        )
    }

    /**
     * An entry replaces its matching field and adds its type only when its hours are non-null and
     * non-empty. Null or empty hours leave that field as it was, including hours kept from an
     * earlier restaurant. A type repeated in the response is listed twice, and its last hours win.
     */
    private fun onScheduleLoaded(response: RestaurantHoursResponse) {
        val updatedSchedule = mutableListOf<ScheduleType>()
        response.storeHours.forEach { storeHours ->
            when (storeHours.type) {
                ScheduleType.BUSINESS -> storeHours.hours?.takeIf { it.isNotEmpty() }?.let {
                    updatedSchedule.add(ScheduleType.BUSINESS)
                    businessHours.set(storeHours.hours)
                }
                ScheduleType.DISPATCH -> storeHours.hours?.takeIf { it.isNotEmpty() }?.let {
                    updatedSchedule.add(ScheduleType.DISPATCH)
                    dispatchHours.set(storeHours.hours)
                }
                ScheduleType.CURBSIDEPICKUP -> storeHours.hours?.takeIf { it.isNotEmpty() }?.let {
                    updatedSchedule.add(ScheduleType.CURBSIDEPICKUP)
                    curbsideHours.set(storeHours.hours)
                }
                else -> logger.d("onSuccessGetStoreHours", "Invalid ScheduleType")
            }
            // This runs after each entry, so observers see the list grow as the response is
            // processed. It ends holding only the types that had hours. Each entry publishes a
            // copy: the field notifies only for a new list, and the binding reads it on the main
            // thread while this io thread goes on adding.
            scheduleTypes.set(updatedSchedule.toList())
        }
    }

    fun showError() =
        dialogEvent.triggerWith(
            UpgradeDialogModel(
                MappedDialogString(DialogResult.ERROR),
                MappedDialogString(DeviceNotSupportedKey.DEVICE_DOES_NOT_SUPPORT),
                MappedDialogString(DialogResult.OK)
            )
        )

    /**
     * When the flag is set, this passes the selected id, or 0 if none, to the delete handler.
     * Otherwise it passes the selected id and address together with the last location flagged
     * favorite, whose id may be null and whose address falls back to an empty string.
     */
    fun refreshSelectedStore() {
        if (hasRestaurantSelected.get()) {
            val id = selectedRestaurantId.get() ?: 0
            onLocationDeleteRequested(id)
        } else {
            val favLocation = locations.value?.findLast { it.isFavorite ?: false }
            val id = selectedRestaurantId.get() ?: 0
            val address = storeAddress.get()
            onLocationSelected(id, address ?: "", favLocation?.id, favLocation?.address.orEmpty())
        }
    }

    /**
     * Statuses other than success or error are ignored. The subscription is added to the view
     * model's disposables rather than kept here.
     */
    private fun requestStoreHours(nid: Int, from: String, to: String) {
        val request = RestaurantHoursRequest(nid, from, to)
        addDisposable(scheduleUseCase.execute(request)
            .subscribe { status ->
                when (status) {
                    is Status.OnSuccess -> onScheduleLoaded(status.value)
                    is Status.OnError -> handleError(status.error)
                    else -> {}
                }
            })
    }

    fun setAddressInput(address: String) = addressInput.triggerWith(address)

    fun setLatLngInput(latLng: LatLng) = latLngInput.triggerWith(latLng)
}
