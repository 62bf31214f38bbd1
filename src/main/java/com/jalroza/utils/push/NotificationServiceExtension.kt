/*
 * Handles an incoming remote notification by reading an order id, a restaurant id and two flags
 * from its data, and starts trip tracking for that order only when both ids are non-empty and both
 * flags are true. The tracker and preferences are resolved lazily from the scope returned by
 * getKoin().c(), so nothing is looked up until a notification needs them. The notification is
 * always passed to notificationReceivedEvent.b at the end.
 */
package com.jalroza.utils.push

import android.content.Context
import com.jalroza.domain.utils.preferences.PreferencesInterface
import java.time.LocalDateTime
import unnamed.TripTracker
import unnamed.c
import unnamed.e
import unnamed.eb4
import unnamed.fa4
import unnamed.q55

class NotificationServiceExtension : eb4.h0, q55 {
    /**
     * The lazy wrapper defers resolving TripTracker until tracker is first read.
     */
    private val trackerLazy = getKoin().c().let { scope -> lazy { scope.e<TripTracker>(TripTracker::class, null, null) } }
    private val tracker: TripTracker by trackerLazy

    private val preferencesLazy = getKoin().c().let { scope -> lazy { scope.e<PreferencesInterface>(PreferencesInterface::class, null, null) } }
    private val preferences: PreferencesInterface by preferencesLazy

    override fun remoteNotificationReceived(context: Context, notificationReceivedEvent: fa4) {
        val notification = notificationReceivedEvent.c()

        val data = notification.b()
        if (data != null) {
            val orderId = data.getString("orderId")
            val restaurantId = data.getString("restaurantId")
            val isEnhancedCurbside = data.getBoolean("isEnhancedCurbside")
            val isLocationPermissionEnabled = data.getBoolean("isLocationPermissionEnabled")

            // A null or empty id, or either flag false, skips tracking entirely.
            if (orderId != null && orderId.isNotEmpty() && restaurantId != null && restaurantId.isNotEmpty() && isEnhancedCurbside && isLocationPermissionEnabled) {
                // A new start time is stored only when the tracked order changes
                if (orderId != tracker.getTripOrderId()) {
                    preferences.tripTrackingStartTime = LocalDateTime.now().toString()
                }

                tracker.startTrip(orderId, restaurantId)
            }
        }

        // This runs on every path, including when the data is null or tracking was skipped.
        notificationReceivedEvent.b(notification)
    }
}
