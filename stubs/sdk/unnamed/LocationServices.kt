/*
 * Stand-in for Play services' fused location provider (LocationServices.getFusedLocationProviderClient),
 * which needs the Play services app and the device. It hands on to Android's LocationManager: the
 * GPS provider for high accuracy, else the network provider; each location it reports goes to the
 * callback as a LocationResult. Under Robolectric a test or the start command sets the location
 * with the shadow location manager (simulateLocation).
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult

object LocationServices {

    @JvmStatic
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context.applicationContext)

    @SuppressLint("MissingPermission")
    class FusedLocationProviderClient(context: Context) {
        private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper) {
            val provider = if (request.priority == LocationRequest.PRIORITY_HIGH_ACCURACY) LocationManager.GPS_PROVIDER else LocationManager.NETWORK_PROVIDER
            val listener = LocationListener { callback.onLocationResult(LocationResult.create(listOf(it))) }
            listeners.put(callback, listener)?.let { locationManager.removeUpdates(it) }
            locationManager.requestLocationUpdates(provider, 0L, 0f, listener, looper)
        }

        fun removeLocationUpdates(callback: LocationCallback) {
            listeners.remove(callback)?.let { locationManager.removeUpdates(it) }
        }

        // Kept for all clients, as the fused provider does, so a callback can be removed through another client.
        private companion object {
            val listeners = mutableMapOf<LocationCallback, LocationListener>()
        }
    }
}
