/*
 * Property delegate that stores a Long in SharedPreferences under the property's name; with null
 * preferences, reads give 0 and writes are dropped.
 */
package unnamed

import android.content.SharedPreferences
import kotlin.reflect.KProperty
import kotlin.properties.ReadWriteProperty

class LongPreferenceDelegate(private val preferences: SharedPreferences?) : ReadWriteProperty<Any, Long> {

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) = putLongValue(thisRef, property, value)

    override fun getValue(thisRef: Any, property: KProperty<*>) =
        preferences?.getLong(property.name, 0L) ?: 0L

    fun putLongValue(thisRef: Any, property: KProperty<*>, value: Long) {
        // apply commits in the background, so the value may not yet be on disk when this returns.
        preferences?.edit()?.apply {
            putLong(property.name, value)
        }?.apply()
    }
}
