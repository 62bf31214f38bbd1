/*
 * Stand-in for the analytics SDK (Mixpanel) under the shortened names the app calls: one instance
 * per token, super properties, identify, alias, people properties, track, flush and reset.
 * Mixpanel's server can't be had here: events wait in memory until flush(), which writes them to
 * the log; nothing leaves the device.
 */
package unnamed

import android.content.Context
import android.util.Log
import org.json.JSONObject
import java.util.UUID

class i64 private constructor(private val token: String) {
    private var distinctId = UUID.randomUUID().toString()
    private var superProperties = JSONObject()
    private val queue = mutableListOf<JSONObject>()
    private val people = People()

    /** People properties of the identified user. */
    inner class People {
        private var distinctId: String? = null
        private val properties = JSONObject()

        /** Identify. */
        fun c(distinctId: String?) {
            this.distinctId = distinctId
        }

        /** Set a property. */
        fun d(name: String, value: Any?) {
            properties.put(name, value ?: JSONObject.NULL)
        }
    }

    /** Track with no properties. */
    fun V(event: String) = W(event, null)

    /** Track; the super properties and the distinct id go with each event. */
    fun W(event: String, properties: JSONObject?) {
        val all = JSONObject(superProperties.toString()).put("distinct_id", distinctId).put("token", token)
        properties?.keys()?.forEach { all.put(it, properties.get(it)) }
        queue.add(JSONObject().put("event", event).put("properties", all))
    }

    /** Flush. */
    fun T() {
        queue.forEach { Log.d("i64", it.toString()) }
        queue.clear()
    }

    /** Register super properties. */
    fun S(properties: JSONObject) {
        properties.keys().forEach { superProperties.put(it, properties.get(it)) }
    }

    /** Alias: links alias to the given distinct id, or the current one. */
    fun l(alias: String?, original: String?) {
        W("\$create_alias", JSONObject().put("alias", alias).put("distinct_id", original ?: distinctId))
    }

    /** Identify. */
    fun H(distinctId: String?) {
        distinctId?.let { this.distinctId = it }
    }

    /** People. */
    fun D(): People = people

    /** Reset: a new anonymous id, no super properties, no people identity. */
    fun s() {
        distinctId = UUID.randomUUID().toString()
        superProperties = JSONObject()
        people.c(null)
    }

    companion object {
        private val instances = mutableMapOf<String, i64>()

        /** The instance for a token, with the given super properties registered. */
        @JvmStatic
        fun A(context: Context, token: String, superProperties: JSONObject?): i64 =
            instances.getOrPut(token) { i64(token) }.also { instance -> superProperties?.let { instance.S(it) } }
    }
}
