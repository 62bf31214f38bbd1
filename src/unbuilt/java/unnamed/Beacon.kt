/*
 * Builds beacons from org.json objects and arrays. The constructor takes eight values but keeps
 * only id, uuid, major and minor as properties, so description, tag, externalId and location are
 * dropped after construction.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

class Beacon(
    _id: String,
    description: String,
    tag: String?,
    externalId: String?,
    uuid: String,
    major: String,
    minor: String,
    location: GeoPoint
) {
    val id = _id
    val uuid = uuid
    val major = major
    val minor = minor

    companion object {
        fun fromJson(jsonObject: JSONObject?): Beacon? {
            if (jsonObject == null) {
                return null
            }

            val _id = jsonObject.optString("_id") ?: ""
            val description = jsonObject.optString("description") ?: ""
            val tag = jsonObject.optString("tag")
            val externalId = jsonObject.optString("externalId")
            val uuid = jsonObject.optString("uuid") ?: ""
            val major = jsonObject.optString("major")?: ""
            val minor = jsonObject.optString("minor")?: ""
            // GeoJSON lists longitude first, so element 1 is passed first: [13.4, 52.5] becomes
            // GeoPoint(52.5, 13.4). Without a geometry object both values fall back to 0.0.
            val coordinates = jsonObject.optJSONObject("geometry")?.optJSONArray("coordinates")
            val geometry = GeoPoint(
                coordinates?.optDouble(1) ?: 0.0,
                coordinates?.optDouble(0) ?: 0.0
            )

            return Beacon(
                _id,
                description,
                tag,
                externalId,
                uuid,
                major,
                minor,
                geometry
            )
        }

        fun fromJsonArray(jsonArray: JSONArray?): Array<Beacon>? {
            if (jsonArray == null) {
                return null
            }

            // Elements that are not objects give null from optJSONObject, so fromJson returns null
            // for them and filterNotNull removes them. The result can be shorter than the input,
            // and an empty array gives an empty result.
            val beaconArray = arrayOfNulls<Beacon>(jsonArray.length())

            for (i in 0 until jsonArray.length()) {
                beaconArray[i] = fromJson(jsonArray.optJSONObject(i))
            }

            return beaconArray.filterNotNull().toTypedArray()
        }
    }
}
