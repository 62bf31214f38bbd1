/*
 * Drives a forgot-password form. Each change to the email field updates emailValid and clears an
 * invalid-email error. submitEmail clears errors and subscribes to the use case, and each emitted
 * status toggles the loading, error or success observables. After success the form is replaced by
 * the success view, so submitOrDismiss then dismisses instead of submitting again.
 */
package unnamed

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.jalroza.domain.utils.Error
import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.failures.Failure
import com.jalroza.domain.utils.toThrowable

class ForgotPasswordViewModel : BaseViewModel() {

    private val forgotPasswordUseCase by lazyKoin<EmailValidityUseCase>()

    val email = ObservableField<String>()

    val descriptionText = ObservableField<DescriptionType>(DescriptionType.FP_INITIAL_DESCRIPTION)

    val errorType = ObservableField<EnumMessage>(CommonMessage.NONE)

    val emailValid = ObservableBoolean(false)
    val formVisible = ObservableBoolean(true)
    val successVisible = ObservableBoolean(false)
    val resetVisible = ObservableBoolean(true)

    val pendingRetry = ObservableBoolean(false)
    val genericError = ObservableBoolean(false)

    val dismissEvent = EventLiveData<Unit>()

    init {
        // Editing after an invalid-email error clears it right away. A generic error stays until
        // the next submit.
        addOnPropertyChanged(email) {
            emailValid.set(it.get().orEmpty().isNotEmpty())
            if (errorType.get()?.equals(ForgotPasswordMessage.INVALID_EMAIL)!!)
                resetState()
        }
    }

    private fun resetState() {
        errorType.set(CommonMessage.NONE)
        genericError.set(false)
    }

    /**
     * Always ends loading first, then routes by cause: no network raises a snackbar, an invalid
     * email sets errorType, and any other cause sets genericError.
     */
    private fun handleError(e: Error) {
        loadingState.triggerWith(false)

        logger.e(e.code.toString(), e.message.orEmpty(), e.cause ?: e.toThrowable())
        when (e.cause) {
            is Failure.NetworkConnection -> errorSnackbarEvent.triggerWith(ErrorMessageWrapper(CommonMessage.NETWORK_UNAVAILABLE))
            is EmailValidator.InvalidEmailException -> errorType.set(ForgotPasswordMessage.INVALID_EMAIL)
            else -> genericError.set(true)
        }
    }

    private fun handleSuccess() {
        loadingState.triggerWith(false)
        successVisible.set(true)
        formVisible.set(false)
        resetVisible.set(false)
        descriptionText.set(DescriptionType.FP_SUCCESS_DESCRIPTION)
    }

    fun fireDismiss() {
        dismissEvent.trigger()
    }

    fun submitOrDismiss() {
        // successVisible serves as the "already submitted" flag; only handleSuccess sets it.
        if (successVisible.get()) fireDismiss()
        else submitEmail()
    }

    fun submitEmail() {
        // Clears the previous error before the request, so a stale message is not shown while
        // loading.
        resetState()
        addDisposable(
            forgotPasswordUseCase.execute(EmailValidityUseCase.Request(email.get().orEmpty()))
                .subscribe { status ->
                    when (status) {
                        is Status.OnLoading -> loadingState.triggerWith(true)
                        is Status.OnError -> handleError(status.error)
                        is Status.OnSuccess -> handleSuccess()
                    }
                }
        )
    }
}
