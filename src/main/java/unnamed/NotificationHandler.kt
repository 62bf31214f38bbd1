/*
 * Declares a notification contract: Context setup, an enable toggle, creation from JSON with an
 * optional completion, clearing, and builder access.
 */
package unnamed

import android.content.Context
import org.json.JSONObject

interface NotificationHandler {
    fun init(context: Context)
    fun setEnabled(enable: Boolean)
    fun createNotification(json: JSONObject, completion: (() -> eb4.j0)? = null)
    fun clear()
    fun getBuilder(): NotificationBuilder
}
