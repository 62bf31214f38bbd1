/*
 * Stand-in for the shortened data-binding names that the shipped build gave the observable field
 * and observable boolean and their get and set (`i`, `j`, also called on androidx's own fields), and DataBindingUtil (`qb.e`); each
 * hands on to androidx.databinding itself.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding

open class yb<T>(value: T? = null) : ObservableField<T>(value) {
    fun i(): T? = get()

    fun j(value: T?) = set(value)
}

open class wb(value: Boolean = false) : ObservableBoolean(value) {
    fun i(): Boolean = get()

    fun j(value: Boolean) = set(value)
}

fun <T> ObservableField<T>.i(): T? = get()

fun <T> ObservableField<T>.j(value: T?) = set(value)

fun ObservableBoolean.j(value: Boolean) = set(value)

/** The shortened DataBindingUtil whose `e` inflates a layout into its binding. */
object qb {
    @JvmStatic
    fun <T : ViewDataBinding> e(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T =
        DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent)
}
