/*
 * Wraps each observer so it runs only when the value's version is newer than the one it last saw.
 * version and pending are shared by all wrappers of one instance: setValue raises version, and
 * wrap picks where a new observer starts.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A one-off event for the view: each observer gets a value once, and an observer that starts
 * observing later does not get the value sent before it started, unless none observed it yet: then
 * the first observer gets that pending value. A value sent from another thread
 * (the use cases answer on Rx's io threads) is handed to the main thread, each one in turn.
 */
open class EventLiveData<T> : MutableLiveData<T>() {

    private var version = 0
    private var pending = false
    private val wrappers = HashMap<Observer<in T>, Observer<T>>()
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun setValue(value: T?) {
        // MutableLiveData.setValue must run on the main thread, so an off-thread call re-enters
        // setValue through the main handler and returns at once.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { setValue(value) }
            return
        }
        // With no observers at the moment of sending, the value is marked pending, so the next
        // wrapped observer can still take it once.
        version++
        pending = !hasObservers()
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrap(observer))
    }

    override fun removeObserver(observer: Observer<in T>) {
        // A caller passes its own observer, found by key; LiveData itself passes the wrapper when
        // the owner is destroyed, which is then removed from the map by identity among the values.
        val wrapper: Observer<in T> = wrappers.remove(observer)
            ?: observer.also { wrappers.values.removeAll { w -> w === observer } }
        super.removeObserver(wrapper)
    }

    private fun wrap(observer: Observer<in T>): Observer<T> {
        // Example: version 0, a value sent with no observers makes version 1 and pending true; a
        // new observer starts at seen 0, gets the value on start and clears pending, so the next
        // observer starts at 1 and waits for version 2.
        var seen = if (pending) version - 1 else version
        return Observer<T> { value ->
            if (seen < version) {
                seen = version
                pending = false
                observer.onChanged(value)
            }
        }.also { wrappers[observer] = it }
    }
}

typealias SingleEvent<T> = EventLiveData<T>
typealias VoidLiveEvent = EventLiveData<Unit>
