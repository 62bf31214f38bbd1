/*
 * Backs a Float property with SharedPreferences, using the property's name as the key. Reads give
 * 0f when the key is absent or prefs is null, and writes do nothing when prefs is null.
 */
package unnamed

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SharedPreferencesFloatDelegate(private val prefs : SharedPreferences?) : ReadWriteProperty<Any, Float> {
    override fun setValue(thisRef: Any, property: KProperty<*>, value: Float)
            = setFloatValue(thisRef, property, value)

    override fun getValue(thisRef: Any, property: KProperty<*>): Float = prefs?.getFloat(property.name, 0f) ?: 0f

    fun setFloatValue(thisRef: Any, property: KProperty<*>, value: Float) {
        prefs?.edit()?.apply {
            putFloat(property.name, value)
            // The edit is applied without waiting for it to reach disk.
            apply()
        }

    }
}
