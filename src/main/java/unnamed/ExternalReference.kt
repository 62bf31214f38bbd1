/*
 * Builds ExternalReference values from org.json data: parse reads one object's description and
 * externalId, and parseArray applies it to every array element.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

class ExternalReference(val description: String, val externalId: String) {
    companion object {
        fun parse(obj: JSONObject?): ExternalReference? {
            if (obj == null) return null
            val description = obj.optString("description") ?: ""
            val externalId = obj.optString("externalId") ?: ""
            return ExternalReference(description, externalId)
        }
        fun parseArray(array: JSONArray?): Array<ExternalReference>? {
            if (array == null) return null
            val length = array.length()
            // Non-object elements come back null from optJSONObject and parse, and filterNotNull
            // drops them, so [{..}, 5, {..}] yields two references.
            val result = Array<ExternalReference?>(length) { index -> parse(array.optJSONObject(index)) }
            return result.filterNotNull().toTypedArray()
        }
    }
}
