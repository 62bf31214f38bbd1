package unnamed

import java.lang.ref.WeakReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Holds its value weakly; reading fails if no value was set or the value has been collected.
 */
class WeakReferenceDelegate<T: Any>(inputValue: T? = null) : ReadWriteProperty<Any, T> {

    /**
     * Stays null until a value is given, either in the constructor or through a set.
     */
    private var reference: WeakReference<T>? = null

    init {
        reference = inputValue?.let { WeakReference(it) }
    }

    /**
     * Throws when nothing was set or the referent has already been collected.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): T =
        reference?.get() ?: throw IllegalStateException("Weak reference ${property.name} must be set before accessing")

    /**
     * Each assignment replaces the previous reference.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        reference = WeakReference(value)
    }
}
