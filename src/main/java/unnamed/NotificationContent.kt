/*
 * Builds a push notification payload from stored text, schedule and order fields and passes it to
 * the NotificationHandler. sendNotification writes the JSON as a single-quoted string, which
 * org.json's lenient parser accepts. It takes the send_after entry from sendAfterClause and the
 * recipient id from the handler's builder, then calls createNotification with onComplete.
 */
package unnamed

import android.app.Activity
import com.jalroza.domain.utils.logger.LoggerInterface
import org.json.JSONException
import org.json.JSONObject

class NotificationContent(
    val headingText: ErrorMessageBase? = null,
    val contentText: ErrorMessageBase? = null,
    val sendAfterDate: String? = null,
    val appUrl: String? = null,
    val sendAfterMillis: Long = 0,
    val oneSignal: NotificationHandler,
    val log: LoggerInterface,
    val restaurantId: String? = null,
    val orderId: String? = null,
    val isEnhancedCurbside: Boolean = false,
    val isLocationPermissionEnabled: Boolean = false,
    val onComplete: (() -> eb4.j0)? = null

    ) {

    fun sendNotification(activity: Activity?) {
        // A null activity makes the call do nothing, because the text lookups need it.
        if (activity != null) {
            // contents and headings appear only when their text is set, and each adds its own
            // trailing comma. A null orderId or restaurantId is written as the string "null", a
            // missing player id as "", and both booleans as quoted strings such as 'true'.
            try {
                // text values are quoted so they cannot break out of the JSON payload
                val textString = "{" +
                        (contentText?.let { "'contents': {'en':" + JSONObject.quote("${it.getText(activity)}") + "}," } ?: "") +
                        (headingText?.let { "'headings': {'en':" + JSONObject.quote("${it.getText(activity)}") + "}," } ?: "") +
                        sendAfterClause() +
                        "'include_player_ids': [" +
                        JSONObject.quote(oneSignal.getBuilder()?.playerId() ?: "") +
                        "]," +
                        "'small_icon': 'ic_app_icon_foreground'," +
                        "'data': {" +
                        "'orderId':" + JSONObject.quote("$orderId") +
                        ", 'restaurantId':" + JSONObject.quote("$restaurantId") +
                        ", 'isEnhancedCurbside':'" + isEnhancedCurbside +
                        "' , 'isLocationPermissionEnabled':'" + isLocationPermissionEnabled +
                        "'}" +
                        (if (appUrl != null) ", 'app_url': " + JSONObject.quote(appUrl) else "") +
                        "}"

                // If the assembled string is malformed, JSONException is thrown here and only
                // logged; createNotification and onComplete are then never reached.
                oneSignal.createNotification(JSONObject(textString), onComplete)
            } catch (tr: JSONException) {
                log.e("OneSignalNotificationContent", "Error converting string to JSON")
            }
        }
    }

    /**
     * Returns an empty string when sendAfterDate is null. Otherwise it returns a send_after entry
     * whose value comes from getTimeBeforeReadyTime with sendAfterMillis. The entry ends in a
     * comma because include_player_ids always follows it in sendNotification.
     */
    fun sendAfterClause(): String {
        if (sendAfterDate != null) {
            return "'send_after': '" +
                    "${sendAfterDate.getTimeBeforeReadyTime(sendAfterMillis)}" +
                    "',"
        } else return ""
    }
}
