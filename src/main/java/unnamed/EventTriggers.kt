/*
 * Thin forwarding functions: trigger and triggerWith set an event's value, and the BaseViewModel
 * extensions route to that view model's own subscription, disposal, loading and error members
 * under other names.
 */
package unnamed

import androidx.databinding.Observable
import com.jalroza.domain.utils.Status
import org.koin.core.KoinComponent
import org.koin.core.inject

/*
 * The forms in which the view models call the event helpers with the event as an argument, and
 * their lazy Koin lookup.
 */

fun <T : Observable> addOnPropertyChanged(observable: T, callback: (T) -> Unit): Observable.OnPropertyChangedCallback =
    observable.addOnPropertyChanged { callback(this) }

/**
 * Every call raises the event's version, so observers fire each time even though the value is
 * always Unit.
 */
fun trigger(event: EventLiveData<Unit>) {
    event.value = Unit
}

/**
 * Same body as triggerWith; null passes through, and a call off the main thread is posted by
 * EventLiveData.
 */
fun <T> trigger(event: EventLiveData<T>, value: T?) {
    event.value = value
}

fun <T> triggerWith(event: EventLiveData<T>, value: T?) {
    event.value = value
}

/**
 * The Koin lookup is deferred until the Lazy is first read.
 */
inline fun <reified T : Any> KoinComponent.lazyKoin(): Lazy<T> = inject()

/**
 * Calls the Status stream's own subscribeHandlingErrors with this view model as receiver; isError
 * defaults to true.
 */
fun <U> BaseViewModel.subscribeHandlingErrors(
        observable: io.reactivex.Observable<Status<U>>,
        isError: Boolean = true,
        onLoading: (() -> Unit)? = null,
        success: (U) -> Unit
) = observable.subscribeHandlingErrors(isError, onLoading, success)

fun BaseViewModel.addOnDisposable(disposable: Disposable?) = addDisposable(disposable)

/**
 * Uses the defaults: isError true and no loading callback.
 */
fun <U> BaseViewModel.subscribeOnSuccess(observable: io.reactivex.Observable<Status<U>>, success: (U) -> Unit) =
        subscribeHandlingErrors(observable, success = success)

/**
 * Every value of a plain stream goes to success; a stream error shows a snackbar.
 */
fun <T> BaseViewModel.subscribeHandlingErrors(observable: io.reactivex.Observable<T>, success: (T) -> Unit) =
        addDisposable(observable.subscribe({ success(it) }, { errorSnackbarEvent.triggerWith(TextString(it.message.orEmpty())) }))

/**
 * Another name for loadingState.
 */
val BaseViewModel.loadingEvent get() = loadingState

fun <U> BaseViewModel.withLoading(source: io.reactivex.Observable<Status<U>>, loading: EventLiveData<Boolean>?) = withLoadingEvent(source, loading)

fun BaseViewModel.handleError(error: com.jalroza.domain.utils.Error, isShowMessage: Boolean, cancelDialog: ErrorAlertDialog?) =
        handleError(error, isShowMessage, cancelDialog)
