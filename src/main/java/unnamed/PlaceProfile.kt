/*
 * Builds a place profile from a JSON object holding four boolean flags; only home and office
 * become properties.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

class PlaceProfile(
    val home: Boolean,
    val office: Boolean,
    traveling: Boolean,
    commuting: Boolean
) {
    companion object {
        @Throws(JSONException::class)
        fun fromJson(jsonObject: JSONObject?): PlaceProfile? {
            // A null object gives a null profile instead of one with all flags false.
            jsonObject ?: return null

            // optBoolean reads a missing key as false, so an empty object gives all four flags
            // false.
            val home = jsonObject.optBoolean("home")
            val office = jsonObject.optBoolean("office")
            val traveling = jsonObject.optBoolean("traveling")
            val commuting = jsonObject.optBoolean("commuting")

            return PlaceProfile(home, office, traveling, commuting)
        }
    }
}
