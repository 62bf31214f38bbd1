/*
 * Abstract API client base that holds an HttpClient and implements JsonParser.
 */
package unnamed

abstract class BaseApiClient(val client: HttpClient) : JsonParser {

}
