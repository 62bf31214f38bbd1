/*
 * Stand-in for the shortened data-binding names that the shipped build gave the observable field
 * and observable boolean and their get and set (`i`, `j`); each hands on to androidx.databinding
 * itself.
 */
package unnamed

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

open class yb<T>(value: T? = null) : ObservableField<T>(value) {
    fun i(): T? = get()

    fun j(value: T?) = set(value)
}

open class wb(value: Boolean = false) : ObservableBoolean(value) {
    fun i(): Boolean = get()

    fun j(value: Boolean) = set(value)
}
