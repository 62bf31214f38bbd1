package com.jalroza.utils.location

import android.content.Context
import android.location.Location
import android.util.Log
import com.EvviRex.pt.R
import com.jalroza.domain.utils.config.ConfigHelperInterface
import com.jalroza.domain.utils.preferences.PreferencesInterface
import io.radar.sdk.Radar
import io.radar.sdk.model.RadarEvent
import io.radar.sdk.RadarReceiver
import io.radar.sdk.model.RadarUser
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.KoinComponent
import org.koin.core.inject
import unnamed.TripTracker
import unnamed.NotificationHandler
import unnamed.isOverThirtyMinutesOld

class FiestaRadarReceiver: RadarReceiver(), KoinComponent {

    private val tracker: TripTracker by inject()
    private val oneSignal: NotificationHandler by inject()
    private val preferences: PreferencesInterface by inject()
    private val config: ConfigHelperInterface by inject()

    /**
     * Both checks run for every event. If an arrival event also meets the start-time check,
     * cancelTrip() is called before completeTrip(); either one ends tracking.
     */
    override fun onEventsReceived(context: Context, events: Array<RadarEvent>, user: RadarUser?) {
        events.forEach { event ->
            if (event.type == RadarEvent.RadarEventType.USER_ARRIVED_AT_TRIP_DESTINATION) {
                // The destination is the trip's destination geofence among the user's geofences.
                // Sends nothing when it or its id is null. The id is passed as the time argument,
                // the trip's order (its external id) as the order the parking sheet checks in.
                val destination = user?.geofences?.firstOrNull { it.externalId == user.trip?.destinationGeofenceExternalId }
                destination?.externalId?.let { sendWelcomePush(context, destination.description, it.toLong(), user.trip?.externalId.orEmpty()) }
                tracker.cancelTrip()
            }
            if (hasTrackingStarted(preferences.tripTrackingStartTime)) {
                tracker.completeTrip()
            }
        }
    }

    override fun onClientLocationUpdated(context: Context, location: Location, stopped: Boolean, source: Radar.RadarLocationSource) {

    }

    override fun onError(context: Context, status: Radar.RadarStatus) {
        // do nothing I guess
    }

    override fun onLocationUpdated(context: Context, location: Location, user: RadarUser) {

    }

    override fun onLog(context: Context, message: String) {

    }

    /**
     * A null or unparseable time throws inside parse. That exception is caught and counts as not
     * started.
     */
    fun hasTrackingStarted(time: String?): Boolean {
        return try {
            LocalDateTime.parse(time, DateTimeFormatter.ISO_DATE_TIME).isOverThirtyMinutesOld
        } catch (exception: Exception) {
            false
        }
    }

    fun sendWelcomePush(context: Context, name: String, time: Long, orderId: String) {
        // This is where we send the push
        try {
            // If deviceState is null, the player id list holds an empty string. The URL is built
            // from config, name, id and order with no encoding, so "Lot A", 7 and order 42 give
            // "<uri>parking/Lot A/7?pushOrderId=42".
            val notificationJSONObject = JSONObject()
                .put("contents", JSONObject().put("en", context.resources.getString(R.string.curbside_push_welcome_message)))
                .put("headings", JSONObject().put("en", context.resources.getString(R.string.curbside_push_welcome_header)))
                .put("include_player_ids", JSONArray().put(oneSignal.getBuilder().playerId() ?: ""))
                .put("small_icon", "ic_app_icon_foreground")
                .put("app_url", "${config.oneSignalPushUri}parking/$name/$time?pushOrderId=$orderId")
            // Only JSONException is caught here. Any other failure from createNotification
            // propagates to the caller.
            oneSignal.createNotification(notificationJSONObject)
        } catch (e: JSONException) {
            Log.e("sendPushNotification", "Error converting string to JSON")
        }
    }
}
