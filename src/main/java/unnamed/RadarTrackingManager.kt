/*
 * Drives a Radar SDK trip for an order. startTrip opens the trip toward a restaurant-tagged
 * geofence, starts a foreground location service and begins responsive tracking. completeTrip and
 * cancelTrip stop tracking, stop that service and close the trip. init has to run before the other
 * calls so that Radar is initialized with the configured publishable key and receiver.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import com.jalroza.domain.utils.config.ConfigHelperInterface
import com.jalroza.utils.location.FiestaRadarReceiver
import com.jalroza.utils.location.RadarTrackingForegroundService
import io.radar.sdk.Radar
import io.radar.sdk.RadarTrackingOptions
import io.radar.sdk.RadarTripOptions

/**
 * Implements TripTracker over Radar trip tracking and its foreground service.
 */
class RadarTrackingManager(val configHelper: ConfigHelperInterface, val context: Context): TripTracker {
    /**
     * A single Intent built at construction both starts and stops the service, so stopService
     * targets the same service that startTrip launched.
     */
    val serviceIntent = Intent(context, RadarTrackingForegroundService::class.java)

    override fun init(applicationContext: Context) {
        Radar.initialize(applicationContext, configHelper.radarPublishableKey, FiestaRadarReceiver())
    }

    override fun getTripOrderId(): String {
        // Returns an empty string when there are no trip options, because the order id is stored
        // as the trip's external id.
        return Radar.getTripOptions()?.externalId ?: ""
    }

    /**
     * completeTrip ends tracking and completes the current trip; tracking itself begins in
     * startTrip.
     */
    override fun completeTrip() {
        Radar.stopTracking()
        context.stopService(serviceIntent)
        Radar.completeTrip()
    }

    override fun cancelTrip() {
        // Unlike completeTrip, the trip is cancelled before tracking stops.
        Radar.cancelTrip()
        Radar.stopTracking()
        context.stopService(serviceIntent)
    }

    override fun isEnabled(): Boolean {
        return Radar.isTracking()
    }

    override fun startTrip(orderId: String, restaurantId: String) {
        val tripOptions = RadarTripOptions(orderId)
        tripOptions.destinationGeofenceTag = "restaurant"
        tripOptions.destinationGeofenceExternalId = restaurantId
        Radar.startTrip(tripOptions)

        // From Android O onward a service started this way must go through startForegroundService
        // and then promote itself to the foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(serviceIntent)
        } else {
            context.startService(serviceIntent)
        }
        Radar.startTracking(RadarTrackingOptions.RESPONSIVE)
    }

}
