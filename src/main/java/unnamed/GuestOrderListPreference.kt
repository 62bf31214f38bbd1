/*
 * Lets a class declare an order-list property whose get parses JSON from SharedPreferences and
 * whose set writes JSON back. The storage key is the property's own name, so two delegated
 * properties with the same name share one stored list.
 */
package unnamed

import android.content.SharedPreferences
import com.jalroza.domain.models.GuestOrder
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that stores a guest's recent orders as JSON under the property's name; with
 * null preferences, reads yield an empty list and writes do nothing.
 */
class GuestOrderListPreference(val preferences: SharedPreferences?) : ReadWriteProperty<Any, ArrayList<GuestOrder>> {

    private class GuestOrderListTypeToken: TypeToken<Collection<GuestOrder?>?>()

    override fun getValue(thisRef: Any, property: KProperty<*>): ArrayList<GuestOrder> {
        val json = preferences?.getString(property.name, "")
        /**
         * An absent key falls back to the empty string and null preferences give a null string.
         * Gson parses both to null, so the elvis turns either case into a new empty list.
         */
        return GsonBuilder().create().fromJson<ArrayList<GuestOrder>>(json, GuestOrderListTypeToken().type) ?: ArrayList()
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: ArrayList<GuestOrder>) {
        // apply writes to disk asynchronously, so this returns before the stored JSON is on disk.
        preferences?.edit()?.putString(property.name, GsonBuilder().create().toJson(value))?.apply()
    }
}
