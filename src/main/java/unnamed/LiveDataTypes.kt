/*
 * Adds a Kotlin value property to data-binding observables. The property only forwards to get and
 * set, so change notification stays with the parent class. BindableField is another name for
 * MutableValueLiveData.
 */
package unnamed

import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableInt

/*
 * The observable values that the view models hand to their layouts, read and set as `value`.
 */

open class MutableValueLiveData<T>(value: T? = null) : yb<T>(value) {
    var value: T?
        get() = get()
        set(value) = set(value)
}

open class MutableBooleanLiveData(value: Boolean = false) : wb(value) {
    var value: Boolean
        get() = get()
        set(value) = set(value)
}

/**
 * ObservableInt's and ObservableDouble's set notify only when the new number differs, so writing
 * the same value is silent.
 */
open class MutableIntLiveData(value: Int = 0) : ObservableInt(value) {
    var value: Int
        get() = get()
        set(value) = set(value)
}

open class MutableDoubleLiveData(value: Double = 0.0) : ObservableDouble(value) {
    var value: Double
        get() = get()
        set(value) = set(value)
}

typealias BindableField<T> = MutableValueLiveData<T>
