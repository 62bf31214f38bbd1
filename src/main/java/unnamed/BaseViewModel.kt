/*
 * Base ViewModel that gives subclasses a Koin-injected logger and analytics service, one
 * disposable container for their Rx subscriptions, and one-shot LiveData events for snackbars,
 * messages, loading and dialogs. Status streams go through subscribeHandlingErrors: OnLoading goes
 * to an optional callback, OnSuccess to the success lambda, and OnError to handleError, which
 * shows either a network snackbar or an error dialog. A throwable that ends the stream is logged,
 * sent to analytics and shown in the snackbar. withLoadingEvent brackets a stream with loading
 * true and false. Subscriptions must be registered through addDisposable so that onCleared ends
 * them.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.jalroza.domain.utils.Error
import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.failures.Failure
import com.jalroza.domain.utils.logger.LoggerInterface
import unnamed.Observable
import io.reactivex.disposables.CompositeDisposable
import unnamed.Disposable
import org.json.JSONObject
import org.koin.core.KoinComponent
import org.koin.core.inject

open class BaseViewModel : ViewModel(), KoinComponent {

    /**
     * Both services are resolved lazily by Koin on first access, not when the ViewModel is built.
     */
    val logger: LoggerInterface by inject()
    val analytics: AnalyticsService by inject()

    /**
     * Holds every subscription passed to addDisposable; it is disposed once, in onCleared.
     */
    private val disposables = CompositeDisposable()
    val errorSnackbarEvent = EventLiveData<ErrorMessageBase>()
    val messageEvent = EventLiveData<ErrorMessageBase>()
    val loadingState = EventLiveData<Boolean>()
    val dialogEvent = EventLiveData<ErrorAlertDialog>()

    fun submitScreenViewAnalytics(screenTag: String) {
        val body = HashMap<String, String>().apply {
            put("Screen Name", screenTag)
        }
        analytics.logEvent("Screen View", body)
    }

    /**
     * The try block means an analytics failure is only logged and never reaches the caller, such
     * as the error branch of subscribeHandlingErrors; submitScreenViewAnalytics has no such guard.
     */
    fun submitErrorAnalytics(errorMessage: String) {
        try {
            val body = HashMap<String, String>()
            body["Error Description"] = errorMessage
            analytics.logEvent("API Error", body)
        } catch (e: Exception) {
            logger.e("BaseViewModel:Exception", "submitErrorAnalytics", e)
        }
    }

    fun submitItemAddedOrRemovedAnalytics(productName: String, price: Double, isCart: Boolean = true) {
        try {
            val body = HashMap<String, String>()
            body["Item Name"] = productName
            // The price is sent as Double.toString, so 4.5 becomes "4.5".
            body["Item Price"] = price.toString()
            val eventName = if (isCart) {
                "Cart Item Added"
            } else {
                "Cart Item Removed"
            }
            analytics.logEvent(eventName, body)
        } catch (e: Exception) {
            logger.e("BaseViewModel:Exception", "submitItemAddedOrRemovedAnalytics", e)
        }
    }

    /**
     * An OnError status arrives as a normal item, so the stream keeps running after it; isError
     * only decides whether handleError shows a dialog.
     */
    fun <U> Observable<Status<U>>.subscribeHandlingErrors(
            isError: Boolean = true,
            onLoading: (() -> Unit)? = null,
            success: (U) -> Unit
    ) {
        addDisposable(this
                .subscribe({ status ->
                    when (status) {
                        is Status.OnLoading -> onLoading?.invoke()
                        is Status.OnSuccess -> success(status.value)
                        is Status.OnError -> {
                            logger.e(getTag(), "Error code: ${status.error.code::class.simpleName}")
                            logger.e(getTag(), "Error cause: ${status.error.cause?.let{ it::class.simpleName }}")
                            logger.e(getTag(), "Error message: ${status.error.message}")
                            handleError(status.error, isError)
                        }
                    }
                },
                        {
                            // This branch runs when the stream itself fails and has ended; it
                            // always shows the snackbar and never goes through handleError.
                            submitErrorAnalytics(it.message.orEmpty())
                            logger.e(getTag(), "Error: ${it::class.simpleName}")
                            logger.e(getTag(), "Error cause: ${it.cause?.let{ cause -> cause::class.simpleName }}")
                            logger.e(getTag(), "Error message: ${it.message}")
                            errorSnackbarEvent.triggerWith(TextString(it.message.orEmpty()))
                        }))
    }

    /**
     * The extension withLoadingEvent below compiles to the same JVM signature, so this member gets
     * a different JVM name.
     */
    @JvmName("withLoadingEventOf")
    fun <U> withLoadingEvent(source: Observable<Status<U>>, loading: EventLiveData<Boolean>? = loadingState) =
            source.withLoadingEvent(loading)

    /**
     * Same as the extension, with isError left true and no loading callback.
     */
    fun <U> subscribeHandlingErrors(disposable: Observable<Status<U>>, handle: (U) -> Unit) =
            disposable.subscribeHandlingErrors(success = handle)

    fun <U> Observable<U>.firstHandlingErrors(
            onError: ((Throwable) -> Unit)? = null,
            success: (U) -> Unit
    ) {
        // firstOrError takes only the first item; a stream that completes empty reaches the error
        // branch as NoSuchElementException.
        addDisposable(this
                .firstOrError()
                .subscribe(
                        { success(it) },
                        {
                            // A custom onError runs first, but the logging and the snackbar still
                            // follow.
                            onError?.invoke(it)
                            logger.e(getTag(), "Error: ${it::class.simpleName}")
                            logger.e(getTag(), "Error cause: ${it.cause?.let { cause -> cause::class.simpleName }}")
                            logger.e(getTag(), "Error message: ${it.message}")
                            errorSnackbarEvent.triggerWith(TextString(it.message.orEmpty()))
                        })
        )
    }

    fun addDisposable(disposable: Disposable?) {
        // A null disposable is ignored; after onCleared the container disposes anything added at
        // once.
        disposable?.let { disposables.add(it) }
    }

    /**
     * Renamed on the JVM because it would clash with addDisposable(Disposable?) above.
     */
    @JvmName("addThisDisposable")
    fun Disposable?.addDisposable() = addDisposable(this)

    /**
     * The first result of a use case, past the OnLoading status its relay starts with.
     */
    fun <U> Observable<Status<U>>.subscribeFirst(): Observable<Status<U>> = filter { it !is Status.OnLoading<*> }.take(1)

    /**
     * Loading turns true as soon as this is called, then the stream is subscribed with the
     * standard error handling.
     */
    fun <U> subscribeWithProgress(source: Observable<Status<U>>, handle: (U) -> Unit) =
            withLoadingEvent(source).subscribeHandlingErrors(success = handle)

    override fun onCleared() {
        super.onCleared()
        // Stops every registered subscription so that no callback fires into events after the
        // ViewModel is cleared.
        disposables.dispose()
    }

    // Class name cut to 22 characters for use as a log tag
    fun getTag(): String = this::class.simpleName?.take(22).orEmpty()

    /**
     * Loading becomes true when the wrapper is built, not when it is subscribed. For OnLoading,
     * OnSuccess, complete, the sequence is true on build, nothing for OnLoading, false on
     * OnSuccess, and false again on complete.
     */
    fun <U> Observable<Status<U>>.withLoadingEvent(loading: EventLiveData<Boolean>? = loadingState): Observable<Status<U>> {
        loading?.triggerWith(true)
        return doOnEach {
            if (it.isOnNext) {
                if (it.value !is Status.OnLoading<*>) {
                    loading?.triggerWith(false)
                }
            } else {
                // Errors and completion also turn loading off, so a stream that fails or ends
                // without a result does not leave it on.
                loading?.triggerWith(false)
            }
        }
    }

    fun handleError(error: Error, isError: Boolean = true, dialog: ErrorAlertDialog? = null) {
        // A network failure only shows the snackbar: no analytics and no dialog.
        if (error.cause is Failure.NetworkConnection) {
            errorSnackbarEvent.triggerWith(ErrorMessageWrapper(ErrorType.NETWORK_UNAVAILABLE))
        } else {
            submitErrorAnalytics(error.message.orEmpty())
            if (isError) {
                // A dialog passed in wins; otherwise the default dialog shows the message
                // extracted by parseErrorMessage.
                dialogEvent.triggerWith(
                        dialog ?: ErrorAlertDialog(
                                title = DialogResult.ERROR.localized(),
                                message = TextString(parseErrorMessage(error.message).orEmpty()),
                                negativeText = DialogResult.OK.localized()
                        )
                )
            }
        }
    }

    /**
     * Branches like handleError, but the default dialog uses fixed localized title and message
     * text and ignores the error's message.
     */
    fun handleRestaurantError(error: Error, isError: Boolean = true, dialog: ErrorAlertDialog? = null) {
        if (error.cause is Failure.NetworkConnection) {
            errorSnackbarEvent.triggerWith(ErrorMessageWrapper(ErrorType.NETWORK_UNAVAILABLE))
        } else {
            submitErrorAnalytics(error.message.orEmpty())
            if (isError) {
                dialogEvent.triggerWith(
                        dialog ?: ErrorAlertDialog(
                                title = ErrorMessageType.ERROR_MESSAGE_TITLE.localized(),
                                message = ErrorMessageType.ERROR_MESSAGE.localized(),
                                negativeText = DialogResult.OK.localized()
                        )
                )
            }
        }
    }

    // Reads the "message" field of a JSON error body, falling back to the raw text
    fun parseErrorMessage(message: String?) : String?{
        return try{
            // A body like {"message":"Invalid code"} gives "Invalid code"; text that is not JSON,
            // lacks the key or is null makes this throw, and the raw message is returned.
            JSONObject(message.orEmpty()).getString("message")
        }catch (e: Exception){
            message
        }
    }

}
