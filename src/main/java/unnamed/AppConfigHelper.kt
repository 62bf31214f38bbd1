/*
 * Supplies app-wide settings from Android resources: meal-time hours, default coordinates, service
 * base URLs, keys and push URIs. Most getters read the resources again on every access. Values
 * that depend on the environment go through getConfigEnvString, which picks the prod or sandbox
 * resource id from currentEnv. Context and preferences come from Koin, so Koin must provide both
 * before construction, because appName and oneSignalBaseUrl read the context in their
 * initializers. setCurrentEnv stores the chosen environment name and then restarts the process.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.widget.Toast
import com.EvviRex.pt.R
import com.jalroza.domain.utils.config.ConfigHelperInterface
import com.jalroza.domain.utils.config.ConfigHelperInterface.Environment
import com.jalroza.domain.utils.preferences.PreferencesInterface
import com.jakewharton.processphoenix.ProcessPhoenix
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.util.UUID

class AppConfigHelper : ConfigHelperInterface, KoinComponent {

    /**
     * Fixed to PROD. currentEnv and every getConfigEnvString call read this, so all
     * environment-switched getters below resolve to their prod_ resource.
     */
    override fun getCurrentEnv(): Environment {
        return Environment.PROD
    }

    override fun isDebug(): Boolean {
        return false
    }

    override val breakfastEndTimeWeekday: Int get() {
        return context.resources.getInteger(R.integer.breakfastEndHourWeekday)
    }

    override val breakfastEndTimeWeekend: Int get() {
        return context.resources.getInteger(R.integer.breakfastEndHourWeekend)
    }

    override val breakfastStartHour: Int get() {
        return context.resources.getInteger(R.integer.breakfastStartHour)
    }

    override val defaultLatitude: Double get() {
        return context.resources.getString(R.string.default_lat).toDouble()
    }

    override val defaultLongitude: Double get() {
        return context.resources.getString(R.string.default_long).toDouble()
    }

    override val lunchStartHourWeekday: Int get() {
        return context.resources.getInteger(R.integer.lunchStartHourWeekday)
    }

    override val lunchStartHourWeekend: Int get() {
        return context.resources.getInteger(R.integer.lunchStartHourWeekend)
    }

    override val lunchEndTime: Int get() {
        return context.resources.getInteger(R.integer.lunchEndHour)
    }

    override val gatewaySubscriptionKey: String get() {
        return context.resources.getConfigEnvString(
            currentEnv,
            R.string.prod_gateway_subscriptionKey,
            R.string.sandbox_gateway_subscriptionKey
        )
    }

    override val userServiceBaseUrl: String get() {
        return context.resources.getConfigEnvString(
            currentEnv,
            R.string.prod_gateway_baseUrl,
            R.string.sandbox_gateway_baseUrl
        )
    }


    override val metaServiceBaseUrl: String get() = context.resources.getConfigEnvString(
        currentEnv,
        R.string.prod_meta_baseUrl,
        R.string.sandbox_meta_baseUrl
    )

    override val loyaltyServiceBaseUrl: String get() = context.resources.getConfigEnvString(
        currentEnv,
        R.string.prod_loyalty_service_baseUrl,
        R.string.sandbox_loyalty_service_baseUrl
    )

    override val loyaltyServiceClientKey: String get() = context.resources.getConfigEnvString(
        currentEnv,
        R.string.prod_loyalty_service_clientKey,
        R.string.sandbox_loyalty_service_clientKey
    )

    override val configServiceBaseUrl: String get() = context.resources.getConfigEnvString(
        currentEnv,
        R.string.prod_configuration_service_baseUrl,
        R.string.sandbox_configuration_service_baseUrl
    )

    override val fiestaServiceBaseUrl: String get() = context.resources.getConfigEnvString(
        currentEnv,
        R.string.prod_fiesta_baseUrl,
        R.string.sandbox_fiesta_baseUrl
    )

    override val radarPublishableKey: String get() = context.resources.getConfigEnvString(
        currentEnv,
        R.string.prod_radar_publishable_key,
        R.string.sandbox_radar_publishable_key
    )

    override val radarSecretKey: String get() = context.resources.getConfigEnvString(
        currentEnv,
        R.string.prod_radar_secret_key,
        R.string.sandbox_radar_secret_key
    )

    override val orderServiceBaseUrl: String get() = context.resources.getConfigEnvString(
        currentEnv,
        R.string.prod_order_service_baseUrl,
        R.string.sandbox_order_service_baseUrl
    )

    override val oneSignalAppId: String get() = context.resources.getConfigEnvString(
        currentEnv,
        R.string.prod_oneSignal_app_id,
        R.string.sandbox_oneSignal_app_id
    )

    override val gcmSenderId: String get() {

        return context.resources.getString(R.string.gcm_sender_id)
    }

    override val oneSignalPushUri: String get() = context.resources.getString(R.string.push_base_url)

    override val oneSignalParkingPushUri: String get() = context.resources.getString(R.string.push_parking_base_url)

    override val oneSignalConfirmationPushUri: String get() = context.resources.getString(R.string.push_confirmation_base_url)

    override val viewBasketUri: String get() = context.resources.getString(R.string.view_basket_uri)

    override val videoLength: Long get() {
        // toLong throws NumberFormatException if video_delay is not a whole-number string, for
        // example "1.5".
        return context.resources.getString(R.string.video_delay).toLong()
    }

    override val loopsBeforeStopping: Int get() {
        // Same parsing rule as videoLength, with toInt: the resource must hold a whole number
        // within Int range.
        return context.resources.getString(R.string.loops_before_stopping).toInt()
    }

    /**
     * Reading when instanceId is empty creates a random UUID and keeps it. The setter fills only
     * an empty slot, so whichever comes first, a read or a write, fixes the value for this
     * object's life. For example, set("a") then set("b") leaves "a", and a read before any set
     * makes every later set ignored.
     */
    override var firebaseInstanceId: String
        get() {
        if(instanceId == null) {
            val tempId = UUID.randomUUID().toString()
            instanceId = tempId
        }
        return instanceId!!
    }
        set(id) {
        if(this.instanceId == null) {
            this.instanceId = id
        }
    }

    override val mixPanelToken: String get() = context.resources.getConfigEnvString(currentEnv,  R.string.prod_mixpanel_token, R.string.sandbox_mixpanel_token)

    override fun getDescription(env: Environment): String {
        // Uses the env argument instead of currentEnv, so it can return the SANDBOX description
        // while PROD is active.
        return context.resources.getString(
            when (env) {
                Environment.SANDBOX -> R.string.sandbox_description
                Environment.PROD -> R.string.prod_description
            }
        ) ?: ""
    }

    override fun setCurrentEnv(value: Environment) {
        Toast.makeText(context, value.name, Toast.LENGTH_LONG).show()
        // Only the enum name is persisted, for example "SANDBOX"; getCurrentEnv does not read it
        // back.
        preferences.currentEnvironment = value.name
        // restart the process so the new environment is picked up
        Handler().postDelayed({
            // The no-argument Handler constructor binds to the calling thread's Looper, so
            // setCurrentEnv must be called on a thread that has one. The restart runs 100 ms after
            // this method returns.
            ProcessPhoenix.triggerRebirth(context)
        }, 100)
    }

    override val privacyPolicyUrl: String get() {
        return context.resources.getConfigEnvString(currentEnv, R.string.prod_privacy_policy_url, R.string.sandbox_privacy_policy_url)
    }

    override val timeout: Long get() {
        // The 300-second fallback applies only when resources is null; getInteger reports a
        // missing id by throwing, not by returning null.
        return context.resources?.getInteger(R.integer.api_timeout_seconds)?.toLong() ?: 300
    }

    override val playStoreUri: String get() {
        return context.resources.getConfigEnvString(currentEnv, R.string.prod_playstore_uri, R.string.sandbox_playstore_uri)
    }

    /**
     * Koin resolves this on first use. It is declared before appName and oneSignalBaseUrl so the
     * delegate already exists when their initializers run.
     */
    private val context by inject<Context>()

    val preferences by inject<PreferencesInterface>()

    /**
     * Captured once at construction, unlike the getters above, which read the resource on each
     * access.
     */
    override val appName: String = context.getString(R.string.app_name)

    override val versionName = "10.4.0"

    /**
     * Read from resources on first access and cached after that.
     */
    override val placesApiKey : String by lazy{
        context.resources.getString(R.string.places_api_key)
    }

    override val oneSignalBaseUrl = context.getString(R.string.oneSignal_base_url)

    /**
     * Backing slot for firebaseInstanceId; it stays null until the first read or write.
     */
    private var instanceId: String? = null

    /**
     * The JVM name keeps this private getter from clashing with the getCurrentEnv() method, which
     * would otherwise compile to the same signature.
     */
    @get:JvmName("readCurrentEnv")
    private val currentEnv get() = getCurrentEnv()

    /**
     * Only an exact PROD match picks prodId; any other value, such as SANDBOX, gets sandboxId.
     */
    private fun Resources.getConfigEnvString(env: Environment, prodId: Int, sandboxId: Int): String =
        getString(if (env == Environment.PROD) prodId else sandboxId)
}
