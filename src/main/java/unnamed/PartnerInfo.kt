/*
 * Builds PartnerInfo objects from a single JSON object or from a JSON array of them.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

class PartnerInfo(val slug: String, val name: String, val externalId: String?, val metadata: JSONObject?) {
    companion object Factory {
        fun parse(json: JSONObject?): PartnerInfo? {
            return if (json == null) null else PartnerInfo(
                json.optString("slug") ?: "",
                json.optString("name") ?: "",
                json.optString("externalId"),
                json.optJSONObject("metadata")
            )
        }
        /**
         * Returns null only for a null array. Elements that are not objects are dropped, so a
         * three-element array with one non-object yields two entries.
         */
        fun parseArray(json: JSONArray?): Array<PartnerInfo>? {
            if (json == null) return null
            return (0 until json.length()).map {
                parse(json.optJSONObject(it))
            }.filterNotNull().toTypedArray()
        }
    }
}
