/*
 * Sends the given JSON object as a POST to outcomes/measure_sources, and the handler receives the
 * result.
 */
package unnamed

import org.json.JSONObject

class MeasureSourcesRequest(client: HttpClient) : BaseApiClient(client) {

    override fun parse(jsonObject: JSONObject, responseHandler: ParseResultSink) {
        client.post("outcomes/measure_sources", jsonObject, responseHandler)
    }
}
