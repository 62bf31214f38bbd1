/*
 * Holds one venue record and builds it from org.json objects. Missing fields are replaced with
 * defaults, so parse returns null only when the object itself is null. parseList runs each array
 * entry through parse and drops the entries that produce no Venue.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

class Venue(
    val _id: String,
    val name: String,
    val categories: Array<String>,
    val chain: PartnerInfo?,
    val location: Coordinates,
    val group: String?,
    val metadata: JSONObject?
) {
    companion object Parser {
        fun parse(json: JSONObject?): Venue? {
            if (json == null) {
                return null
            }
            val id = json.optString("_id") ?: ""
            val name = json.optString("name") ?: ""
            val categoriesArray = json.optJSONArray("categories")
            // A missing categories array becomes an empty array, and each element is read with
            // optString.
            val categories =
                    categoriesArray?.let { array ->
                        Array(array.length()) { array.optString(it) }
                    }
                            ?: arrayOf()
            val chain = PartnerInfo.parse(json.optJSONObject("chain"))
            val location = json.optJSONObject("location")
            // Coordinates are stored as [longitude, latitude]
            val coordinatesArray = location?.optJSONArray("coordinates")
            // Index 1 is read as latitude and index 0 as longitude, e.g. [-0.12, 51.5] gives lat
            // 51.5 and lng -0.12. A missing location or coordinates array gives 0.0 for both,
            // while an array that is too short makes optDouble return NaN.
            val coordinates =
                    Coordinates(
                            lat = coordinatesArray?.optDouble(1) ?: 0.0,
                            lng = coordinatesArray?.optDouble(0) ?: 0.0
                    )
            // Unlike chain and metadata, group is read with optString, so a missing key gives
            // optString's default and not null.
            val group = json.optString("group")
            val metadata = json.optJSONObject("metadata")
            return Venue(id, name, categories, chain, coordinates, group, metadata)
        }

        fun parseList(jsonArray: JSONArray?): Array<Venue>? {
            if (jsonArray == null) {
                return null
            }
            // Entries that are not objects are dropped, so the result can be shorter than the
            // input. A null array returns null, while an empty array returns an empty array.
            return Array(jsonArray.length()) { parse(jsonArray.optJSONObject(it)) }.filterNotNull().toTypedArray()
        }
    }
}
