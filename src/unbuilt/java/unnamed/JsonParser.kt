/*
 * Declares one parse step taking a JSONObject together with a ResponseHandler.
 */
package unnamed

import org.json.JSONObject

interface JsonParser {
    fun parse(json: JSONObject, handler: ResponseHandler)
}
