/*
 * Stand-in for the push SDK (OneSignal) under the shortened names the app calls: set-up, the
 * opened-notification handler, subscription state and its observers, posting a notification to
 * this device, clearing and the device state. OneSignal's server and the device's notification
 * tray can't be had here: a notification posted for this device's player id, or handed to
 * receive(), is kept in a list of shown notifications; open(id) opens one as a tap would.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import org.json.JSONArray
import org.json.JSONObject
import java.util.Collections
import java.util.UUID
import java.util.WeakHashMap

/** The app's name for the device state. */
typealias NotificationBuilder = d94

object eb4 {
    /** Log levels. */
    enum class a0 { NONE, VERBOSE }

    /** Handler of an opened notification. */
    interface e0 {
        fun a(result: ea4?)
    }

    /** Service extension that sees each notification as it arrives, declared in the manifest. */
    interface h0 {
        fun remoteNotificationReceived(context: Context, notificationReceivedEvent: fa4)
    }

    /** Answer to posting a notification: a on success, b on failure. */
    interface j0 {
        fun a(response: JSONObject?)
        fun b(response: JSONObject?)
    }

    /** A notification: b() its additional data, e() its launch URL, g() its id. */
    class Notification(private val id: String, private val launchUrl: String?, private val data: JSONObject?) {
        fun b(): JSONObject? = data
        fun e(): String? = launchUrl
        fun g(): String = id
    }

    private var context: Context? = null
    private var appId = ""
    private var consent = false
    private var enabled = true
    private var pushDisabled = false
    private var playerId: String? = null
    private var logLevel = a0.NONE
    private var openedHandler: e0? = null
    private val shown = mutableListOf<Notification>()
    internal val observers: MutableSet<SubscriptionObserver> = Collections.newSetFromMap(WeakHashMap())

    /** Privacy consent. */
    @JvmStatic fun z1(granted: Boolean) = update { consent = granted }

    @JvmStatic fun F0(context: Context) = update { this.context = context.applicationContext }

    @JvmStatic fun t1(appId: String) = update { this.appId = appId }

    @JvmStatic fun x1(handler: e0?) { openedHandler = handler }

    @JvmStatic fun w1(logLevel: a0, visualLogLevel: a0) { this.logLevel = logLevel }

    /** Subscription on or off. */
    @JvmStatic fun b1(enable: Boolean) = update { enabled = enable }

    /** Push disabled or not. */
    @JvmStatic fun I(disable: Boolean) = update { pushDisabled = disable }

    @JvmStatic fun Y(): d94 = d94(playerId, isSubscribed())

    /** Clears the shown notifications. */
    @JvmStatic fun G() = shown.clear()

    /**
     * Posts a notification (a create-notification body: contents, headings, include_player_ids,
     * app_url, data). It reaches this device when its player id is included and it is subscribed.
     */
    @JvmStatic fun Z0(json: JSONObject, handler: j0?) {
        val ids = json.optJSONArray("include_player_ids") ?: JSONArray()
        if (isSubscribed() && (0 until ids.length()).any { ids.optString(it) == playerId }) {
            val id = receive(json)
            handler?.a(JSONObject().put("id", id).put("recipients", 1))
        } else {
            handler?.b(JSONObject().put("errors", JSONArray().put("All included players are not subscribed")))
        }
    }

    /**
     * A notification arriving on this device: the service extension named in the manifest's
     * meta-data com.onesignal.NotificationServiceExtension sees it first and completes it to show
     * it. Returns its id.
     */
    @JvmStatic fun receive(json: JSONObject): String {
        val notification = Notification(UUID.randomUUID().toString(), json.optString("app_url").ifEmpty { null }, json.optJSONObject("data"))
        log("received ${notification.g()}")
        val appContext = context
        val extension = appContext?.let {
            it.packageManager.getApplicationInfo(it.packageName, PackageManager.GET_META_DATA)
                .metaData?.getString("com.onesignal.NotificationServiceExtension")
        }
        if (appContext == null || extension == null) {
            shown.add(notification)
        } else {
            (Class.forName(extension).getDeclaredConstructor().newInstance() as h0)
                .remoteNotificationReceived(appContext, fa4(notification))
        }
        return notification.g()
    }

    /** Opens a shown notification as a tap would: it leaves the list and goes to the opened handler. */
    @JvmStatic fun open(id: String): Boolean {
        val notification = shown.firstOrNull { it.g() == id } ?: return false
        shown.remove(notification)
        log("opened $id")
        openedHandler?.a(ea4(notification))
        return true
    }

    /** The ids of the notifications shown now. */
    @JvmStatic fun shownIds(): List<String> = shown.map { it.g() }

    internal fun show(notification: Notification) {
        shown.add(notification)
    }

    private fun isSubscribed() = playerId != null && enabled && !pushDisabled

    /** Applies a change; the device gets a player id once set up, and observers hear of a change in subscription. */
    private fun update(change: () -> Unit) {
        val before = isSubscribed()
        change()
        if (playerId == null && context != null && appId.isNotEmpty() && consent) {
            playerId = UUID.randomUUID().toString()
        }
        val after = isSubscribed()
        if (before != after) {
            log("subscribed $after")
            observers.toList().forEach { it.onOSSubscriptionChanged(SubscriptionStateChanges(SubscriptionState(before), SubscriptionState(after))) }
        }
    }

    private fun log(message: String) {
        if (logLevel == a0.VERBOSE) Log.v("eb4", message)
    }
}

/** An opened notification: d() the notification. */
class ea4(private val notification: eb4.Notification) {
    fun d(): eb4.Notification = notification
}

/** A notification arriving: c() the notification, b() completes it (shown when not null). */
class fa4(private val notification: eb4.Notification) {
    fun c(): eb4.Notification = notification
    fun b(notification: eb4.Notification?) {
        notification?.let { eb4.show(it) }
    }
}

/** Device state. */
class d94(private val playerId: String?, private val subscribed: Boolean) {
    fun playerId(): String? = playerId
    fun isEnabled(): Boolean = subscribed
}

/** Observer of subscription changes. */
interface SubscriptionObserver {
    fun onOSSubscriptionChanged(stateChanges: SubscriptionStateChanges?)
}

class SubscriptionStateChanges(val from: SubscriptionState, val to: SubscriptionState)

/** A subscription state: g() subscribed. */
class SubscriptionState(private val subscribed: Boolean) {
    fun g(): Boolean = subscribed
}

/** Adds and removes a subscription observer. */
object KotlinUnitHolder {
    fun register(observer: SubscriptionObserver) {
        eb4.observers.add(observer)
    }

    fun unregister(observer: SubscriptionObserver) {
        eb4.observers.remove(observer)
    }
}
