/*
 * Backs a String property with SharedPreferences, keyed by the property's name; reads return ""
 * when the key or preferences is missing, and writes are saved asynchronously through apply, or
 * skipped without preferences.
 */
package unnamed

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class StringPreferenceDelegate(private val preferences: SharedPreferences?) :
        ReadWriteProperty<Any, String> {

    override fun getValue(thisRef: Any, property: KProperty<*>): String {
        return preferences?.getString(property.name, "") ?: ""
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
        preferences?.edit()?.let {
            it.putString(property.name, value)
            it.apply()
        }
    }
}
