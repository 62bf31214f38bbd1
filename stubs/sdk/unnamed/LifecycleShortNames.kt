/*
 * Stand-in for the shortened name that the shipped build gave LiveData's observe (`f`); it hands on
 * to androidx.lifecycle itself.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.f(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)
