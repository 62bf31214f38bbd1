/*
 * Property delegate that keeps a list of CurbsideOrderInfo as JSON under one SharedPreferences
 * key. Each read parses the stored string with Gson. Each write serializes the whole list back, so
 * an assignment replaces the saved list rather than merging into it.
 */
package unnamed

import android.content.SharedPreferences
import com.jalroza.domain.models.CurbsideOrderInfo
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class NotificationListPreference(val preferences: SharedPreferences?) : ReadWriteProperty<Any, ArrayList<CurbsideOrderInfo>> {

    /**
     * The anonymous subclass captures the generic element type, so Gson builds CurbsideOrderInfo
     * objects instead of raw maps.
     */
    private class NotificationListTypeToken: TypeToken<Collection<CurbsideOrderInfo?>?>()

    override fun getValue(thisRef: Any, property: KProperty<*>): ArrayList<CurbsideOrderInfo> {
        /**
         * Null preferences give null, and a missing key gives an empty string. Gson returns null
         * for both, so the getter falls back to a new empty list.
         */
        val json = preferences?.getString("NotificationList", "")
        val type = NotificationListTypeToken().type
        return GsonBuilder().create().fromJson<ArrayList<CurbsideOrderInfo>>(json, type) ?: ArrayList()
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: ArrayList<CurbsideOrderInfo>) {
        val converted = GsonBuilder().create().toJson(value)
        // apply() persists asynchronously. With null preferences the value is not stored at all.
        preferences?.edit()?.putString("NotificationList", converted)?.apply()
    }

}
