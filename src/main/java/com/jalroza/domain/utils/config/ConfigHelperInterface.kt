/*
 * Declares the app's configuration: service base URLs, push settings, keys and tokens, meal-time
 * hour boundaries, default coordinates and a SANDBOX or PROD environment. Callers read the values
 * through the properties and switch the environment with setCurrentEnv. Every value here is
 * read-only except firebaseInstanceId.
 */
package com.jalroza.domain.utils.config

interface ConfigHelperInterface {

    val userServiceBaseUrl: String

    val orderServiceBaseUrl: String

    val metaServiceBaseUrl: String

    val configServiceBaseUrl:String

    val oneSignalBaseUrl: String

    val oneSignalPushUri: String

    val oneSignalParkingPushUri: String

    val oneSignalConfirmationPushUri: String

    val oneSignalAppId:String

    val timeout:Long

    val versionName: String

    val playStoreUri: String

    val viewBasketUri: String

    val videoLength: Long

    val breakfastStartHour: Int

    val lunchStartHourWeekday: Int

    val breakfastEndTimeWeekday: Int

    val lunchStartHourWeekend: Int

    val breakfastEndTimeWeekend: Int

    val appName:String

    /**
     * Only two environments exist, and getDescription can label either one.
     */
    enum class Environment {
        SANDBOX,
        PROD
    }

    /**
     * Returns the label for the environment passed in, which need not be the current one.
     */
    fun getDescription(environment: Environment): String

    fun getCurrentEnv(): Environment

    fun setCurrentEnv(environment: Environment)

    fun isDebug(): Boolean

    /**
     * The only writable property, so implementations must accept assignment.
     */
    var firebaseInstanceId: String

    val gcmSenderId: String

    val fiestaServiceBaseUrl: String

    val gatewaySubscriptionKey: String

    val mixPanelToken: String

    val loyaltyServiceBaseUrl: String

    val loyaltyServiceClientKey: String

    val placesApiKey: String

    val privacyPolicyUrl: String

    val loopsBeforeStopping: Int

    /**
     * The time used to determine whether it is lunch time or not
     */
    val lunchEndTime: Int

    val radarPublishableKey : String

    val radarSecretKey : String

    val defaultLatitude: Double

    val defaultLongitude: Double
}
