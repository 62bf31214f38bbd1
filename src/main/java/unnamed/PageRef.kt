/*
 * Reads pageId from JSON and leaves it null when the key is absent.
 */
package unnamed

import org.json.JSONObject

class PageRef(jsonObject: JSONObject) {
	var pageId: String?

	init {
		pageId = jsonObject.optString("pageId", null)
		val pageIndex = jsonObject.optString("pageIndex", null)
	}
}
