/*
 * Keeps app settings, prompt counters and saved order lists in one private SharedPreferences file
 * named "AppPreferences", exposed as the properties of PreferencesInterface. Every property is a
 * delegated var whose delegate is built with the result of getPreferences(), and the delegate
 * class is chosen by the property's type: String, Boolean, Long, Float or a list of orders. Reads
 * and writes therefore go through those delegates rather than through this class. All delegates
 * are created while the object is constructed, so the Context must be able to open preferences at
 * that point.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.jalroza.domain.models.CurbsideOrderInfo
import com.jalroza.domain.models.GuestOrder
import com.jalroza.domain.utils.preferences.PreferencesInterface

class AppPreferences(private val context: Context) : PreferencesInterface {
    /**
     * Opens the file on every call, but Android returns the same SharedPreferences object for the
     * same name within a process, so all the delegates share one store.
     */
    fun getPreferences(): SharedPreferences {
        return context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
    }

    override var currentEnvironment: String by StringPreferenceDelegate(getPreferences())

    override var lastHandoffMethod: String by StringPreferenceDelegate(getPreferences())

    override var lastRestaurantId: String by StringPreferenceDelegate(getPreferences())

    override var isAcceptedTermsAndConditions: Boolean by SharedPreferencesDelegate(getPreferences())

    override var isAcceptedLocationPermission: Boolean by SharedPreferencesDelegate(getPreferences())

    override var isAcceptedCameraPermission: Boolean by SharedPreferencesDelegate(getPreferences())

    override var isAcceptedNotificationPermission: Boolean by SharedPreferencesDelegate(getPreferences())

    override var isVerified: Boolean by SharedPreferencesDelegate(getPreferences())

    override var pointsTrackingCode: String by StringPreferenceDelegate(getPreferences())

    override var gcmToken: String by StringPreferenceDelegate(getPreferences())

    override var gcmTokenVersion: Long by LongPreferenceDelegate(getPreferences())

    override var storedAppVersion: Float by SharedPreferencesFloatDelegate(getPreferences())

    override var lastPushOptInDialogShownAppVersion: Float by SharedPreferencesFloatDelegate(getPreferences())

    override var curbsidePromptCount: Long by LongPreferenceDelegate(getPreferences())

    override var wasCurbsidePromptSeenThisSession: Boolean by SharedPreferencesDelegate(getPreferences())

    override var curbsideLocationPermissionPromptCount: Long by LongPreferenceDelegate(getPreferences())

    override var wasCurbsideLocationPromptSeenThisSession: Boolean by SharedPreferencesDelegate(getPreferences())

    override var notificationPromptCount: Long by LongPreferenceDelegate(getPreferences())

    override var notificationPromptShownThisSession: Boolean by SharedPreferencesDelegate(getPreferences())

    override var tripTrackingStartTime: String by StringPreferenceDelegate(getPreferences())

    /**
     * Lists need their own delegates because SharedPreferences has no list type; how the entries
     * are encoded is left to NotificationListPreference and GuestOrderListPreference.
     */
    override var enhancedCurbsideOrders: ArrayList<CurbsideOrderInfo> by NotificationListPreference(getPreferences())

    override var lastClickedOneSignalId: String by StringPreferenceDelegate(getPreferences())

    override var lastClickedLoyaltyId: String by StringPreferenceDelegate(getPreferences())

    override var isLoyaltyPushAccepted: Boolean by SharedPreferencesDelegate(preferences = getPreferences())

    override var recentGuestOrders: ArrayList<GuestOrder> by GuestOrderListPreference(getPreferences())
    override var guestFirstName: String by StringPreferenceDelegate(getPreferences())
}
