/*
 * Each stream adds its listener before any emission and removes it through setCancellable on
 * dispose, so no change is missed between subscribing and the first value.
 */
package unnamed

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/*
 * Streams of a view model's observable field or live data: each set value is emitted, the current
 * one first when there is one, until the subscription is disposed.
 */

fun <T : Any> ObservableField<T>.toObservable(): Observable<T> = Observable.create { emitter ->
    val callback = addOnPropertyChanged { get()?.let { emitter.onNext(it) } }
    emitter.setCancellable { removeOnPropertyChangedCallback(callback) }
    get()?.let { emitter.onNext(it) }
}

fun <T : Any> LiveData<T>.toObservable(): Observable<T> = Observable.create { emitter ->
    val observer = Observer<T> { value -> value?.let { emitter.onNext(it) } }
    // observeForever must be called on the main thread, so subscribe there; LiveData itself
    // delivers the current value, if set, to the new observer, so no explicit first emission is
    // needed.
    observeForever(observer)
    emitter.setCancellable { removeObserver(observer) }
}

fun ObservableBoolean.asObservable(): Observable<Boolean> = Observable.create { emitter ->
    val callback = addOnPropertyChanged { emitter.onNext(get()) }
    emitter.setCancellable { removeOnPropertyChangedCallback(callback) }
    // A boolean always has a value, so this stream always starts with one emission.
    emitter.onNext(get())
}
