/*
 * Declares the persisted settings the app reads and writes: consent flags, guest details, push
 * token state, per-session prompt flags, prompt counters and cached order lists.
 */
package com.jalroza.domain.utils.preferences

import com.jalroza.domain.models.CurbsideOrderInfo
import com.jalroza.domain.models.GuestOrder

interface PreferencesInterface {

    var isAcceptedTermsAndConditions: Boolean
    var isAcceptedLocationPermission: Boolean
    var isAcceptedCameraPermission: Boolean
    var isAcceptedNotificationPermission: Boolean
    var isVerified: Boolean
    var guestFirstName: String
    var lastRestaurantId: String
    var currentEnvironment: String
    var lastPushOptInDialogShownAppVersion : Float
    var storedAppVersion: Float
    var notificationPromptShownThisSession: Boolean
    var notificationPromptCount: Long
    var recentGuestOrders: ArrayList<GuestOrder>
    var gcmToken: String
    var gcmTokenVersion: Long
    var lastHandoffMethod: String
    /**
     * GcmListeningService reads this before every incoming push; when false, no notification is
     * shown.
     */
    var isLoyaltyPushAccepted: Boolean
    var lastClickedLoyaltyId: String
    var lastClickedOneSignalId: String
    var pointsTrackingCode: String
    var enhancedCurbsideOrders: ArrayList<CurbsideOrderInfo>
    var curbsideLocationPermissionPromptCount: Long
    var wasCurbsideLocationPromptSeenThisSession: Boolean
    var wasCurbsidePromptSeenThisSession: Boolean
    var curbsidePromptCount: Long
    /**
     * Kept as a String, so its format is whatever the writer chooses.
     */
    var tripTrackingStartTime: String
}
