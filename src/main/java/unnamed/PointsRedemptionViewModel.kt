/*
 * Requests a redemption tracking code for the entered points amount and location. calculatePoints
 * builds a pricing request from pointsAmount and the location relay. It writes the returned code
 * into trackingCode and, when hideLoading is true, also saves it to preferences. The location
 * relay starts at the configured default coordinates.
 */
package unnamed

import androidx.databinding.ObservableField
import com.jalroza.domain.utils.config.ConfigHelperInterface
import com.jalroza.domain.utils.preferences.PreferencesInterface
import com.google.android.gms.maps.model.LatLng
import org.koin.core.inject

/**
 * Points redemption specific ViewModel
 */
class PointsRedemptionViewModel : BaseViewModel() {

    private val pricingUseCase: PricingUseCase by inject()
    private val configHelper: ConfigHelperInterface by inject()
    private val preferences: PreferencesInterface by inject()

    // Points redemption specific state
    private val location = BehaviorRelay.createDefault<LatLng>(LatLng(configHelper.defaultLatitude, configHelper.defaultLongitude))
    val trackingCode = ObservableField<String>("")
    val pointsAmount = ObservableField<String>("")

    // Points redemption specific events
    val refreshEvent = EventLiveData<Unit>()

    fun calculatePoints(hideLoading: Boolean) {
        // An empty or non-numeric amount is sent as 0.0, and a missing location value falls back
        // to the configured defaults.
        val request = PricingUseCase.Request(
            pointsAmount.get()?.toDoubleOrNull() ?: 0.0,
            location.value?.latitude ?: configHelper.defaultLatitude,
            location.value?.longitude ?: configHelper.defaultLongitude
        )

        pricingUseCase.execute(request).subscribeHandlingErrors { response ->
            trackingCode.set(response.result.redemptionTrackingCode.toString())

            // trackingCode is set in every case; only hideLoading decides whether the code is also
            // saved to preferences.
            if (hideLoading) {
                preferences.pointsTrackingCode = response.result.redemptionTrackingCode.toString()
            }
        }
    }

    /**
     * Only triggers refreshEvent; no field is cleared.
     */
    fun clearRefresh() = trigger(refreshEvent)
    fun setAmount(amount: String) = pointsAmount.set(amount)

}
