/*
 * Holds a notification's data as a nullable JSON array and JSON object.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

data class OSNotificationIntentExtras(var dataArray: JSONArray?, var jsonData: JSONObject?)
