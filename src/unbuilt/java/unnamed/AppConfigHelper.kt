package unnamed

import android.content.Context
import android.os.Handler
import android.widget.Toast
import com.EvviRex.pt.R
import com.jalroza.domain.utils.config.ConfigHelperInterface
import com.jalroza.domain.utils.config.ConfigHelperInterface.Environment
import com.jalroza.domain.utils.preferences.PreferencesInterface
import com.jakewharton.processphoenix.ProcessPhoenix
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.UUID

/**
 * Environment-specific values come from resource pairs chosen by currentEnv, which is not declared
 * in this class. The fixed values below (PROD, not debug, version name) ignore any stored
 * environment.
 */
class AppConfigHelper : ConfigHelperInterface, KoinComponent {

    override fun getAppName(): String {
        return appName
    }

    override fun getCurrentEnv(): Environment {
        return Environment.PROD
    }

    override fun isDebug(): Boolean {
        return false
    }

    override fun getVersionName(): String {
        return versionName
    }

    override fun getBreakfastEndTimeWeekday(): Int {
        return context.resources.getInteger(R.integer.breakfastEndHourWeekday)
    }

    override fun getBreakfastEndTimeWeekend(): Int {
        return context.resources.getInteger(R.integer.breakfastEndHourWeekend)
    }

    override fun getBreakfastStartHour(): Int {
        return context.resources.getInteger(R.integer.breakfastStartHour)
    }

    override fun getDefaultLatitude(): Double {
        return context.resources.getString(R.string.default_lat).toDouble()
    }

    override fun getDefaultLongitude(): Double {
        return context.resources.getString(R.string.default_long).toDouble()
    }

    override fun getLunchStartHourWeekday(): Int {
        return context.resources.getInteger(R.integer.lunchStartHourWeekday)
    }

    override fun getLunchStartHourWeekend(): Int {
        return context.resources.getInteger(R.integer.lunchStartHourWeekend)
    }

    override fun getLunchEndTime(): Int {
        return context.resources.getInteger(R.integer.lunchEndHour)
    }

    override fun getGatewaySubscriptionKey(): String? {
        return context.resources.getConfigEnvString(
            currentEnv,
            R.string.prod_gateway_subscriptionKey,
            R.string.sandbox_gateway_subscriptionKey
        )
    }

    override fun getUserServiceBaseUrl(): String? {
        return context.resources.getConfigEnvString(
            currentEnv,
            R.string.prod_gateway_baseUrl,
            R.string.sandbox_gateway_baseUrl
        )
    }


    override fun getMetaServiceBaseUrl(): String? = context.resources.getConfigEnvString(
        currentEnv,
        R.string.prod_meta_baseUrl,
        R.string.sandbox_meta_baseUrl
    )

    override fun getLoyaltyServiceBaseUrl(): String? = context.resources.getConfigEnvString(
        currentEnv,
        R.string.prod_loyalty_service_baseUrl,
        R.string.sandbox_loyalty_service_baseUrl
    )

    override fun getLoyaltyServiceClientKey(): String? = context.resources.getConfigEnvString(
        currentEnv,
        R.string.prod_loyalty_service_clientKey,
        R.string.sandbox_loyalty_service_clientKey
    )

    override fun getConfigServiceBaseUrl(): String? = context.resources.getConfigEnvString(
        currentEnv,
        R.string.prod_configuration_service_baseUrl,
        R.string.sandbox_configuration_service_baseUrl
    )

    override fun getFiestaServiceBaseUrl(): String? = context.resources.getConfigEnvString(
        currentEnv,
        R.string.prod_fiesta_baseUrl,
        R.string.sandbox_fiesta_baseUrl
    )

    override fun getRadarPublishableKey(): String? = context.resources.getConfigEnvString(
        currentEnv,
        R.string.prod_radar_publishable_key,
        R.string.sandbox_radar_publishable_key
    )

    override fun getRadarSecretKey(): String? = context.resources.getConfigEnvString(
        currentEnv,
        R.string.prod_radar_secret_key,
        R.string.sandbox_radar_secret_key
    )

    override fun getOrderServiceBaseUrl(): String? = context.resources.getConfigEnvString(
        currentEnv,
        R.string.prod_order_service_baseUrl,
        R.string.sandbox_order_service_baseUrl
    )

    override fun getOneSignalAppId(): String? = context.resources.getConfigEnvString(
        currentEnv,
        R.string.prod_oneSignal_app_id,
        R.string.sandbox_oneSignal_app_id
    )

    override fun getGcmSenderId(): String {

        return context.resources.getString(R.string.gcm_sender_id)
    }

    override fun getOneSignalBaseUrl(): String {
        return oneSignalBaseUrl

    }

    override fun getOneSignalPushUri(): String? = context.resources?.getString(R.string.push_base_url)

    override fun getOneSignalParkingPushUri(): String? = context.resources?.getString(R.string.push_parking_base_url)

    override fun getOneSignalConfirmationPushUri(): String? = context.resources?.getString(R.string.push_confirmation_base_url)

    override fun getViewBasketUri(): String? = context.resources?.getString(R.string.view_basket_uri)

    override fun getVideoLength(): Long {
        return context.resources.getString(R.string.video_delay).toLong()
    }

    override fun getLoopsBeforeStopping(): Int {
        return context.resources.getString(R.string.loops_before_stopping).toInt()
    }

    override fun getFirebaseInstanceId(): String? {
        // The first read invents a random UUID and keeps it. After that, setFirebaseInstanceId has
        // no effect because it only writes while the value is null.
        if(firebaseInstanceId == null) {
            val tempId = UUID.randomUUID().toString()
            firebaseInstanceId = tempId
        }
        return firebaseInstanceId
    }

    /**
     * First write wins: later ids are ignored, including a real id that arrives after a getter
     * call has already generated a placeholder.
     */
    override fun setFirebaseInstanceId(id: String) {
        if(this.firebaseInstanceId == null) {
            this.firebaseInstanceId = id
        }
    }

    override fun getMixPanelToken(): String? = context.resources.getConfigEnvString(currentEnv,  R.string.prod_mixpanel_token, R.string.sandbox_mixpanel_token)

    override fun getDescription(env: Environment): String {
        // When resources is null, the result is an empty string rather than an exception.
        return context.resources?.getString(
            when (env) {
                Environment.SANDBOX -> R.string.sandbox_description
                Environment.PROD -> R.string.prod_description
            }
        ) ?: ""
    }

    /**
     * The order matters. The environment name is saved to preferences before the restart is
     * scheduled, so the rebirthed process reads the new value.
     */
    override fun setCurrentEnv(value: Environment) {
        Toast.makeText(context, value.name, Toast.LENGTH_LONG).show()
        preferences.setCurrentEnvironment(value.name)
        // restart the process so the new environment is picked up
        Handler().postDelayed({
            ProcessPhoenix.triggerRebirth(context)
        }, 100)
    }

    override fun getPrivacyPolicyUrl(): String? {
        return context.resources.getConfigEnvString(currentEnv, R.string.prod_privacy_policy_url, R.string.sandbox_privacy_policy_url)
    }

    override fun getTimeout(): Long {
        // Resources missing falls back to 300 seconds. A resource id that is missing would throw
        // rather than fall back.
        return context.resources?.getInteger(R.integer.api_timeout_seconds)?.toLong() ?: 300
    }

    override fun getPlacesApiKey(): String? {
        return placesApiKey
    }

    override fun getPlayStoreUri(): String? {
        return context.resources.getConfigEnvString(currentEnv, R.string.prod_playstore_uri, R.string.sandbox_playstore_uri)
    }

    private val context by inject<Context>()

    val preferences by inject<PreferencesInterface>()

    /**
     * Resolved when the instance is constructed, so the injected Context must already be available
     * at that point. oneSignalBaseUrl below follows the same rule, while placesApiKey waits until
     * its first read.
     */
    private val appName: String = context.getString(R.string.app_name)

    private val versionName = "10.4.0"

    private val placesApiKey : String? by lazy{
        context.resources?.getString(R.string.places_api_key)
    }

    private val oneSignalBaseUrl = context.getString(R.string.oneSignal_base_url)

    /**
     * Starts null each time an instance is created, so the id lasts only as long as this object.
     * Nothing here persists it.
     */
    private var firebaseInstanceId: String? = null

}
