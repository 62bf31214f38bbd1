/*
 * Property delegate that stores a Boolean in SharedPreferences, using the delegated property's
 * name as the key.
 */
package unnamed

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SharedPreferencesDelegate(private val preferences: SharedPreferences?) :
    ReadWriteProperty<Any, Boolean> {

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        // If preferences is null, the write is dropped. apply() saves in the background without
        // blocking.
        preferences?.edit()?.let {
            it.putBoolean(property.name, value)
            it.apply()
        }
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        // Returns false when preferences is null or the key has never been written.
        return preferences?.getBoolean(property.name, false) ?: false
    }
}
