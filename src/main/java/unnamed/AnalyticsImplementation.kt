/*
 * Wraps one i64 instance, created from the application context, configHelper's mixPanelToken and
 * an "App Name" super-property object, behind AnalyticsService. Events, flushes, resets, logout
 * and user identity all go to that instance. setUserProfile calls setUserProfileProperties with
 * flag true, so the user id reaches D().c only once. Most methods catch exceptions and only log
 * them, so callers do not see analytics failures.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.EvviRex.pt.R
import com.jalroza.domain.models.UserProfile
import com.jalroza.domain.utils.config.ConfigHelperInterface
import org.json.JSONObject

class AnalyticsImplementation(val context: Context, val configHelper: ConfigHelperInterface) :
    AnalyticsService {

    /**
     * Created during construction with the same token and super properties that initialize and
     * reset use. getSuperProperties cannot throw, so only i64.A can fail here.
     */
    private val mixpanel: i64 =
        when {
            else -> {
                i64.A(
                    context.applicationContext,
                    configHelper.mixPanelToken,
                    getSuperProperties()
                )
            }
        }

    /**
     *  Log the identified event
     */
    override fun logEvent(name: String, params: Map<out String, String>) {
        try {
            if (params.isEmpty()) {
                mixpanel.V(name)
            } else {
                // Each entry becomes a string property, so {"screen" to "menu"} reaches W as
                // {"screen":"menu"}. An empty map skips the JSON object and calls V with the name
                // alone.
                val properties = JSONObject()
                params.forEach {
                    properties.put(it.key, it.value)
                }
                mixpanel.W(name, properties)
            }
        } catch (ex: Exception) {
            Log.e(TAG, "logEvent() exception", ex)
        }
    }

    /**
     * Send event that was not forwarded yet
     */
    override fun flush() {
        mixpanel.T()
    }

    /**
     * Register the initial super properties
     */
    override fun reset() {
        try {
            mixpanel.S(getSuperProperties())
        } catch (ex: Exception) {
            Log.e(TAG, "setInitialSuperProperties() exception", ex)
        }
    }

    override fun setUserProfile(userProfile: UserProfile?, flag: Boolean) {
        userProfile?.let { profile ->
            try {
                val userId = profile.userId
                // Only with flag true does l receive the id and null first. H and D().c get the id
                // either way.
                if (flag) {
                    mixpanel.l(userId, null)
                }
                mixpanel.H(userId)
                mixpanel.D().c(userId)
                // Passing true stops setUserProfileProperties from calling D().c a second time
                // with the id set just above.
                setUserProfileProperties(profile, true)
            } catch (ex: Exception) {
                Log.e(TAG, "setUserId() exception", ex)
            }
        }
    }

    /** Mark the user as logged out
     *
     */
    override fun logout() {
        mixpanel.s()
    }

    override fun initialize(applicationContext: Context) {
        try {
            // Initialize Mixpanel
            i64.A(
                applicationContext,
                configHelper.mixPanelToken,
                getSuperProperties()
            )

        } catch (ex: Exception) {
            Log.e(TAG, "initializeMixpanel() exception", ex)
        }
    }

    /**
     * Set the properties that define the user
     */
    override fun setUserProfileProperties(userProfile: UserProfile?, flag: Boolean) {
        try {
            // With flag false the id is set here first. A null profile still runs every step and
            // sends null for each value.
            if (!flag) {
                mixpanel.D().c(userProfile?.userId)
            }
            // Add the user profile properties
            mixpanel.D().d("\$name", userProfile?.fullName)
            mixpanel.D().d("\$email", userProfile?.email)
            mixpanel.D().d("Phone Number", userProfile?.phone)
            mixpanel.D().d("DOB", userProfile?.birthday)
            mixpanel.D().d("SMS Allowed", userProfile?.smsSubscription)
            mixpanel.D().d("Date Created", userProfile?.createdAt)
        } catch (ex: Exception) {
            Log.e(TAG, "setUserProfileProperties() exception", ex)
        }
    }

    /**
     * Some properties of the mobile app/device that are global
     */
    private fun getSuperProperties(): JSONObject {
        // The inner return exits from inside the try. Any failure, such as a missing resource, is
        // logged and an empty JSONObject is returned, so callers always get a non-null object.
        return try {
            return JSONObject().apply {
                put("App Name", context.resources.getString(R.string.app_name))
            }
        } catch (ex: Exception) {
            Log.e(TAG, "getSuperProperties() exception", ex)
            JSONObject()
        }
    }

    companion object {
        private const val TAG = "AnalyticsImplementation"
    }
}
