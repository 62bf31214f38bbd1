/*
 * Supplies a push token as a Status relay. It first checks Google Play Services, then reuses a
 * stored GCM token if it was saved under the current app version code. Otherwise it registers with
 * GCM on the io scheduler. A new registration stores the token together with the version code in
 * preferences, so later reads reuse it until the app's version code changes. A missing Play
 * Services APK, a failed registration and failures in the registration chain are all pushed into
 * the relay as error statuses.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import com.jalroza.domain.utils.PushTokenInterface
import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.toErrorStatus
import com.jalroza.domain.utils.toSuccessStatus
import com.jalroza.domain.utils.config.ConfigHelperInterface
import com.jalroza.domain.utils.logger.LoggerInterface
import com.jalroza.domain.utils.preferences.PreferencesInterface
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.gcm.GoogleCloudMessaging
import unnamed.BehaviorRelay
import io.reactivex.Single
import unnamed.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject

internal class PushTokenRegistrar : PushTokenInterface, KoinComponent {
    private val context: Context by inject()
    private val preferences: PreferencesInterface by inject()
    private val configHelper: ConfigHelperInterface by inject()

    private val logger: LoggerInterface by inject()

    /**
     * Reads versionCode from this app's own package info. A NameNotFoundException is rethrown as a
     * RuntimeException that carries its text.
     */
    private fun appVersionCode(): Long {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionCode.toLong()
        } catch (e: PackageManager.NameNotFoundException) {
            throw RuntimeException("Could not get package name: $e")
        }
    }

    /**
     * This is a getter, so each read of the property builds a fresh relay with its own emitTo
     * block and repeats the whole lookup.
     */
    override val token: BehaviorRelay<Status<String>> get() {
        val relay: BehaviorRelay<Status<String>> = BehaviorRelay.create()
        relay.emitTo { relay ->
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
                val token = currentGcmToken()
                // Empty means either no stored token or one saved under a different version code,
                // so a registration is started.
                if (token.isEmpty()) {
                    // gcm.register is a blocking call, so the callable runs on the io scheduler.
                    // registerGcm emits its result itself, which leaves onSuccess with only
                    // logging to do.
                    Single.fromCallable {
                        val gcm = GoogleCloudMessaging.getInstance(context)
                        registerGcm(gcm, relay)
                    }
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                            {
                                logger.d("GCM", "Success registering GCM")
                            },
                            {
                                // Reached only for throwables that escape registerGcm's own catch,
                                // such as one thrown by GoogleCloudMessaging.getInstance.
                                relay.accept(it.toErrorStatus())
                            }
                        )
                } else {
                    relay.accept(token.toSuccessStatus())
                }
            } else {
                relay.accept(
                    IllegalStateException("No valid Google Play Services APK found.").toErrorStatus()
                )
                logger.i("GCM", "No valid Google Play Services APK found.")
            }
        }
        return relay
    }

    /**
     * For example, a token stored under version code 12 while the app now reports 13 yields an
     * empty string, which forces a fresh registration.
     */
    private fun currentGcmToken(): String {
        val gcmToken = preferences.gcmToken
        if (gcmToken.isEmpty()) return ""
        val gcmTokenVersion = preferences.gcmTokenVersion
        val currentVersion = appVersionCode()
        return if (gcmTokenVersion != currentVersion) "" else gcmToken
    }

    /**
     * The token and its version code are both stored before the success is emitted. Any exception
     * from register or from storage becomes an error status instead.
     */
    private fun registerGcm(gcm: GoogleCloudMessaging, relay: BehaviorRelay<Status<String>>) {
        try {
            val token = gcm.register(configHelper.gcmSenderId)
            preferences.gcmToken = token
            preferences.gcmTokenVersion = appVersionCode()
            relay.accept(token.toSuccessStatus())
        } catch (e: Exception) {
            relay.accept(e.toErrorStatus())
        }
    }
}
