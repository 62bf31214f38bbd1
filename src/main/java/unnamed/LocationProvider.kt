/*
 * Delivers device locations to subscribers through one shared relay of Status values. Subscribing
 * to getCurrentLocation starts high-accuracy fused updates on the main looper only if fine
 * location is already granted; otherwise it asks permissionActivity for the permission and starts
 * nothing. The activity's permission result must be passed to onPermissionResult, which runs the
 * caller's callback on grant or pushes an error status into the relay on denial. Disposing a
 * subscription removes the callback that subscription registered.
 */
package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.logger.LoggerInterface
import com.jalroza.domain.utils.toErrorStatus
import com.jalroza.domain.utils.toSuccessStatus
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import unnamed.BehaviorRelay
import unnamed.Observable
import org.koin.core.KoinComponent
import org.koin.core.get

@SuppressLint("MissingPermission")
object LocationProvider : KoinComponent {

    /**
     * Ties the permission request to onPermissionResult, which ignores results carrying any other
     * code.
     */
    private const val LOCATION_REQUEST = 5378

    // Read from the running Koin on each use: this object outlives the Koin it first met when the
    // application (as each test's does) starts Koin again in the same process.
    private val context: Context get() = get()
    private val logger: LoggerInterface get() = get()
    private val analytics: AnalyticsService get() = get()
    /**
     * Must be set before a subscription without permission, since the permission request is shown
     * from this activity.
     */
    var permissionActivity: Activity by WeakReferenceDelegate()

    /**
     * Looked up from the current context on each access.
     */
    private val fusedClient get() = LocationServices.getFusedLocationProviderClient(context)

    private val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
    /**
     * Shared by every caller, so a fix from any active callback and a denial error both reach all
     * subscribers.
     */
    private val locationSubject = BehaviorRelay.create<Status<Location>>()

    private val locationRequest = LocationRequest.create()
        .apply { priority = LocationRequest.PRIORITY_HIGH_ACCURACY }

    fun getCurrentLocation(): Observable<Status<Location>> {

        // Each call gets its own callback, so doOnDispose removes only the updates that this
        // observable started.
        val locationCallback = object : LocationCallback() {
            override fun onLocationResult(location: LocationResult) {
                // Results without a lastLocation are dropped without emitting anything.
                location?.let { it.lastLocation?.let { loc -> locationSubject.accept(loc.toSuccessStatus()) } }
            }
        }

        // Updates begin at subscription time, not when this method is called. Without permission
        // the subscriber waits until an error arrives or onOk leads to a new subscription.
        return locationSubject
            .doOnSubscribe { startLocationUpdates(locationCallback) }
            .doOnDispose { fusedClient.removeLocationUpdates(locationCallback) }
    }

    /**
     * The outcome is decided by re-reading the current permission state, not from the permissions
     * array.
     */
    fun onPermissionResult(requestCode: Int, permissions: Array<out String>, onOk: () -> Unit) {
        if (requestCode == LOCATION_REQUEST) {
            when {
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED -> {
                    logPermissionResult("Granted")
                    onOk()
                }
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED -> {
                    logPermissionResult("Not Granted")
                    // Subscribers receive this as an error status, not as an Rx error, so their
                    // streams stay open.
                    locationSubject.accept(FlowException().toErrorStatus())
                }
            }
        }
    }

    private fun logPermissionResult(result: String) {
        // An analytics failure is swallowed, so the grant or denial handling still runs.
        try {
            analytics.logEvent(
                "Location Permissions",
                hashMapOf("Location Permissions Granted" to result)
            )
        } catch (e: Exception) {
        }
    }

    private fun startLocationUpdates(locationCallback: LocationCallback) {
        if (checkLocationPermission()) {
            fusedClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
        }
    }

    fun checkLocationPermission(): Boolean {
        val foregroundLocationApproved = (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)

        if (!foregroundLocationApproved) {
            ActivityCompat.requestPermissions(permissionActivity, locationPermissions, LOCATION_REQUEST)
            return false
        }
        return true
    }
}
