/*
 * Posts the given JSON to outcomes/measure through the client and hands the reply to
 * responseHandler.
 */
package unnamed

import org.json.JSONObject

class OutcomesApiClient(client: HttpClient):

    BaseRequest(client) {

    override fun parse(jsonObject: JSONObject, responseHandler: ResponseHandler) {
        client.post("outcomes/measure", jsonObject, responseHandler)
    }

}
