/*
 * Sets up eb4 with the configured app id, a deep-link handler and log levels, and passes enable,
 * clear, create and builder calls through to it. init must run before the other methods.
 * DeepLinkNotificationHandler turns an opened notification that has a link into a MainActivity
 * launch that carries the link and the notification id.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.jalroza.domain.utils.config.ConfigHelperInterface
import com.jalroza.ui.MainActivity
import org.json.JSONObject

class PushNotificationImplementation(private val configHelper: ConfigHelperInterface): NotificationHandler {

    override fun init(applicationContext: Context) {
        eb4.z1(true)

        // Init the push notification handler
        eb4.F0(applicationContext)

        // A null oneSignalAppId is passed on as an empty string.
        eb4.t1(configHelper.oneSignalAppId ?: "")

        // Register the handler that opens deep links from notifications
        eb4.x1(DeepLinkNotificationHandler(applicationContext))

        eb4.w1(eb4.a0.VERBOSE, eb4.a0.NONE)
    }

    override fun setEnabled(enabled: Boolean) {
        // The call order flips: enabling calls b1(true) before I(false), and disabling calls
        // I(true) before b1(false).
        if (enabled) {
            eb4.b1(enabled)
            eb4.I(!enabled)
        } else {
            eb4.I(!enabled)
            eb4.b1(enabled)
        }
    }

    override fun createNotification(obj: JSONObject, builder: (() -> eb4.j0)?) {
        // With no builder lambda, Z0 receives null.
        eb4.Z0(obj, builder?.invoke())
    }

    override fun clear() {
        eb4.G()
    }

    override fun getBuilder(): d94 {
        return eb4.Y()
    }

    class DeepLinkNotificationHandler(private val applicationContext: Context) :
        eb4.e0 {
        /**
         * Nothing happens if the result or any step of d().e() is null.
         */
        override fun a(result: ea4?) {
            val deepLink = result?.d()?.e()
            if (deepLink != null) {
                val intent = Intent(applicationContext, MainActivity::class.java)
                // NEW_TASK is required to start an activity from a non-Activity context.
                // REORDER_TO_FRONT brings an existing MainActivity forward instead of stacking
                // another.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                intent.putExtra("DEEPLINK_URL", deepLink)
                intent.putExtra(
                    "NOTIFICATION_ID",
                    result?.d()?.g()
                )
                applicationContext.startActivity(intent)
            }
        }
    }
}
