/*
 * Covers curbside ordering from checkout to check-in. An order is placed with the car typed in,
 * and a parking deep link is delivered to the running activity as a new intent. The spot typed on
 * the parking sheet is then read back as the order's arrival status over HTTP from the ordering
 * service on port 8089. Other tests cover refusals (an empty car, a blank spot or an unknown
 * order), the trip an ordering push starts, and the Radar arrival that ends the trip and posts a
 * notification carrying the same parking link. A last test cancels trip tracking by intent.
 */
package unnamed

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.EvviRex.pt.R
import com.jalroza.ui.MainActivity
import com.jalroza.ui.order.curbside.CarDescriptionView
import com.jalroza.utils.location.FiestaRadarReceiver
import io.radar.sdk.model.RadarEvent
import io.radar.sdk.model.RadarUser
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.get
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.net.HttpURLConnection
import java.net.URL

/** The curbside check-in and the arrival that leads to it. */
class CurbsideTest : OrderAppTest() {

    /** The order's arrival status as the stand-in's ordering service holds it. */
    private fun arrivalStatus(order: String): String {
        val http = URL("http://127.0.0.1:8089/ordering/orders/$order").openConnection() as HttpURLConnection
        http.setRequestProperty("Ocp-Apim-Subscription-Key", "stub-gateway-subscription-key")
        // optString yields an empty string when arrivalstatus is absent, which checkIn treats as
        // "not yet checked in".
        return JSONObject(http.inputStream.bufferedReader().readText()).optString("arrivalstatus")
    }

    /** Types [spot] on the parking sheet, submits it, and checks that the service holds it for [order]. */
    private fun checkIn(order: String, spot: String) {
        val input = sheet<ParkingSpotBottomSheetBinding>().inputLayout
        input.parkingSpot.setText(spot)
        tap(input.submitButton)
        // The submit answers asynchronously, so the test waits for any status before comparing its
        // exact text.
        settle { arrivalStatus(order).isNotEmpty() }
        assertEquals("Arrived at spot $spot", arrivalStatus(order))
    }

    /**
     * Granting fine location through the shadow application keeps the app from asking for it.
     */
    private fun allowLocation() =
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)

    /** A curbside order at Main Street, placed through checkout with the car typed in, as a user places it. */
    private fun placeCurbsideOrder(): String {
        // With location allowed, the bag's OK opens checkout with no curbside location prompt over it.
        allowLocation()
        payWithSavedCard(handoff = "Curbside") {
            // As a user waits for the car view to load: the basket's answer binds the vehicle the fields fill.
            settle { view<CarDescriptionView>(R.id.car_description).vehicle != null }
            view<EditText>(R.id.vehicle_make).setText("Honda")
            view<EditText>(R.id.vehicle_model).setText("Civic")
            view<EditText>(R.id.vehicle_color).setText("Blue")
        }
        // The confirmation lists the car as color, make and model, in that order.
        assertTrue(shows("Blue Honda Civic"))
        // The placed order's external uid is what the parking link, the trip and the ordering
        // service lookup use as the order id.
        return ViewModelProvider(activity).get(CheckoutConfirmationViewModel::class.java).getExternalUid()
    }

    /** A tap on a push: MainActivity is singleTop and running, so the tap reaches it as a new intent. */
    private fun newIntent(push: Intent) =
        ReflectionHelpers.callInstanceMethod<Unit>(activity, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent::class.java, push))

    private fun openParkingSheet(push: Intent) {
        newIntent(push)
        settleOn(R.id.parkingSpotBottomSheetDialog)
    }

    /**
     * The deep link carries the restaurant's name and id in its path and the order in pushOrderId.
     * The arrival test compares the notification's link with this one, so both must be built the
     * same way.
     */
    private fun parkingPush(orderId: String) = Intent(activity, MainActivity::class.java)
        .putExtra("DEEPLINK_URL", "http://127.0.0.1:8089/push/parking/Main Street/5001?pushOrderId=$orderId")

    @Test
    fun theParkingSpotIsCheckedInForTheOrder() {
        val order = placeCurbsideOrder()
        openParkingSheet(parkingPush(order))
        checkIn(order, "12")
    }

    @Test
    fun aCarLeftEmptyOverAPauseIsStillRefused() {
        // With location already granted, only the push prompt opens over checkout, not the
        // curbside location prompt.
        allowLocation()
        // The push prompt opens over checkout, pausing it; Back closes it with the car still empty.
        openCheckout(promptSeen = false, handoff = "Curbside")
        activity.onBackPressedDispatcher.onBackPressed()
        settleOn(R.id.checkoutFragment)
        settle { view<CarDescriptionView>(R.id.car_description).vehicle != null }
        tap(R.id.checkOutButton)
        // The service refuses the empty car in a dialog; payment does not open.
        settle { ShadowDialog.getLatestDialog()?.isShowing == true || nav.currentDestination?.id == R.id.paymentMethodFragment }
        assertEquals(R.id.checkoutFragment, nav.currentDestination?.id)
        // The refusal must name the Make field. The message text goes into the assertion message
        // so that a failure shows it.
        val refusal = alertDialog().findViewById<TextView>(android.R.id.message)!!.text
        assertTrue("$refusal", "Make" in refusal)
    }

    @Test
    fun anEmptySpotCannotBeSubmittedAndARefusedOneSaysSo() {
        // No order is placed. The sheet opens from home with an order id the service does not
        // know, so the submit is refused.
        launchSignedIn()
        settleOn(R.id.homeFragment)
        openParkingSheet(parkingPush("ord-1"))
        val input = sheet<ParkingSpotBottomSheetBinding>().inputLayout
        input.parkingSpot.setText("12")
        settle { input.submitButton.isEnabled }
        // A spot of only spaces counts as empty and disables Submit again.
        input.parkingSpot.setText("  ")
        settle { !input.submitButton.isEnabled }
        assertFalse(input.submitButton.isEnabled)
        // A check-in the service refuses (it knows no order ord-1) says so on the sheet.
        input.parkingSpot.setText("12")
        tap(input.submitButton)
        // settle's Boolean result is asserted, so the wait must end with the field's error equal
        // to the parking_spot_error string.
        assertTrue(settle { input.parkingSpotLayout.error == activity.getString(R.string.parking_spot_error) })
    }

    /** The push that the ordering backend sends for a curbside order: the app starts the trip to the restaurant. */
    private fun startCurbsideTrip(orderId: String): TripTracker {
        // The payload passed to eb4.receive names the order and restaurant and flags enhanced
        // curbside with location permission enabled; the trip is expected to start from it.
        eb4.receive(JSONObject().put("data", JSONObject().put("orderId", orderId).put("restaurantId", "5001")
            .put("isEnhancedCurbside", true).put("isLocationPermissionEnabled", true)))
        // TripTracker is taken from Koin and must already be enabled before the caller goes on.
        return get<TripTracker>().also { assertTrue(it.isEnabled()) }
    }

    /**
     * GeoJSON lists longitude first, so this point is latitude 39.799, longitude -89.644, the
     * restaurant location the directions test expects as daddr.
     */
    private fun point() = JSONObject().put("type", "Point").put("coordinates", JSONArray().put(-89.644).put(39.799))

    @Test
    fun anArrivalPostsTheNotificationWhoseParkingSheetChecksInTheTripsOrder() {
        val order = placeCurbsideOrder()
        val tracker = startCurbsideTrip(order)
        // Radar's own parsers build what its server would send on arrival at the trip's geofence.
        val events = RadarEvent.fromJson(JSONArray().put(JSONObject().put("_id", "e1")
            .put("type", "user.arrived_at_trip_destination").put("location", point())))!!
        // The trip's externalId is the placed order and its destination geofence id matches the
        // geofence's externalId, 5001, which links the arrival to that order and restaurant.
        val user = RadarUser.fromJson(JSONObject().put("_id", "u1").put("location", point())
            .put("trip", JSONObject().put("_id", "t1").put("externalId", order).put("destinationGeofenceExternalId", "5001"))
            .put("geofences", JSONArray().put(JSONObject().put("_id", "g1").put("description", "Main Street")
                .put("tag", "restaurant").put("externalId", "5001").put("type", "circle").put("geometryRadius", 100)
                .put("geometryCenter", point()))))
        // Notifications already shown are recorded so the arrival's notification is the single new
        // id. single() fails if no notification or more than one appears.
        val shownBefore = eb4.shownIds()
        FiestaRadarReceiver().onEventsReceived(RuntimeEnvironment.getApplication(), events, user)
        // The arrival ends the trip.
        assertFalse(tracker.isEnabled())
        val arrival = (eb4.shownIds() - shownBefore).single()
        eb4.open(arrival)
        // Opening the notification starts an activity, which the shadow application records. Its
        // deep link must equal the one a parking push carries.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(parkingPush(order).getStringExtra("DEEPLINK_URL"), intent.getStringExtra("DEEPLINK_URL"))
        // The recorded intent is then delivered as a new intent, the way the running singleTop
        // activity receives it.
        openParkingSheet(intent)
        assertEquals(activity.getString(R.string.curbside_push_welcome_message), sheet<ParkingSpotBottomSheetBinding>().inputLayout.header.text)
        // A spot with letters and a dash is accepted as well as digits.
        checkIn(order, "C-14")
    }

    @Test
    fun cancelTripTrackingStopsTracking() {
        allowLocation()
        launchSignedIn()
        settleOn(R.id.homeFragment)
        val tracker = startCurbsideTrip("ord-1")
        // Only the cancel flag on a new intent is needed to stop tracking.
        newIntent(Intent(activity, MainActivity::class.java).putExtra("CANCEL_TRIP_TRACKING", true))
        assertFalse(tracker.isEnabled())
    }
}
