/*
 * Holds optional direct and indirect pd4 bodies and serializes them to JSON. Callers can replace
 * either body through setters that return this, so calls can be chained.
 */
package unnamed

import org.json.JSONObject

class OSOutcomeSource(
        private var directBody: pd4?,
        private var indirectBody: pd4?
) {

    fun setDirectBody(directBody: pd4?): OSOutcomeSource {
        this.directBody = directBody
        return this
    }

    fun setIndirectBody(indirectBody: pd4?): OSOutcomeSource {
        this.indirectBody = indirectBody
        return this
    }

    fun getDirectBody(): pd4? {
        return directBody
    }

    fun getIndirectBody(): pd4? {
        return indirectBody
    }

    /**
     * A key is added only for a non-null body, so when both bodies are null the result is an empty
     * JSONObject. The safe call is needed because a mutable var property cannot be smart-cast
     * after the null check.
     */
    fun toJSONObject(): JSONObject {
        val json: JSONObject = JSONObject()
        if (directBody != null) {
            json.put("direct", directBody?.e())
        }
        if (indirectBody != null) {
            json.put("indirect", indirectBody?.e())
        }
        return json
    }

    override fun toString(): String {
        return "OSOutcomeSource{directBody=$directBody, indirectBody=$indirectBody}"
    }

}
