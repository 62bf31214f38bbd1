/*
 * Kotlin helpers for data-binding Observables, for parsing strings into Uri, and for setting
 * EventLiveData values.
 */
package unnamed

import android.net.Uri
import androidx.databinding.Observable

/**
 * Registers a callback that casts the sender back to T and runs the lambda with it as receiver.
 * The callback is returned so the caller can remove it later.
 */
fun <T : Observable> T.addOnPropertyChanged(callback: T.() -> Unit): Observable.OnPropertyChangedCallback {
    val propertyCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, id: Int) {
            @Suppress("UNCHECKED_CAST")
            callback(sender as T)
        }
    }
    this.addOnPropertyChangedCallback(propertyCallback)
    return propertyCallback
}

fun String.parseUri(): Uri = Uri.parse(this)

/**
 * Sets the value to Unit for events that carry no payload; call() is an alias for this.
 */
fun EventLiveData<Unit>.trigger() {
    this.value = Unit
}

fun EventLiveData<Unit>.call() = trigger()

fun <T> EventLiveData<T>.trigger(value: T?) {
    this.value = value
}

/**
 * Infix form of setting a value, e.g. event triggerWith item; unlike trigger(value), it accepts
 * only a non-null T.
 */
infix fun <T> EventLiveData<T>.triggerWith(value: T) {
    this.value = value
}
