/*
 * Runs a login screen's state as bindable LiveData fields plus one-shot events. Changes to email
 * and password recompute formValid, and re-run the field's use case only while that field shows a
 * validation error. signIn sends each Status from the login use case to the loading state, to a
 * success handler that fetches the profile and records verification, or to an error handler that
 * maps failure causes onto the field errors. Facebook login callbacks reach this class through the
 * state field and lead into resendVerification, which fills firstName and stores the profile.
 */
package unnamed

import com.jalroza.domain.models.UserProfile
import com.jalroza.domain.utils.Error
import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.extensions.allFieldsValid
import com.jalroza.domain.utils.extensions.shouldValidateField
import com.jalroza.domain.utils.failures.Failure
import com.jalroza.domain.utils.preferences.PreferencesInterface
import com.jalroza.domain.utils.toThrowable
import org.koin.core.inject
import com.facebook.CallbackManager
import com.facebook.FacebookException
import com.facebook.login.LoginResult

class LoginViewModel : BaseViewModel(), ProfileObserver {
    /**
     * Each dependency is resolved from Koin on first access, not when the view model is built.
     */
    private val signInUseCase: LoginUseCase by inject()
    private val updateEmailUseCase: EmailUseCase by inject()
    private val updatePasswordUseCase: ChangePasswordUseCase by inject()
    private val resendVerificationUseCase: UserProfileContract by inject()
    private val loadProfileUseCase: ResendVerificationUseCase by inject()
    private val currentProfileUseCase: GetProfileUseCase by inject()
    private val preferences: PreferencesInterface by inject()

    val email = MutableValueLiveData<String>()
    val password = MutableValueLiveData<String>()
    val firstName = MutableValueLiveData<String>()
    /**
     * Both error fields start at ErrorType.NONE, and the init observers compare them with
     * ValidationError2 values to decide whether to revalidate.
     */
    val emailError = MutableValueLiveData<EnumMessage>(ErrorType.NONE)
    val passwordError = MutableValueLiveData<EnumMessage>(ErrorType.NONE)
    /**
     * Set true only for a 422 error code whose cause matched no other branch, and reset by
     * resetErrors.
     */
    val serverError = MutableBooleanLiveData(false)
    val formValid = MutableBooleanLiveData(false)
    val callbackManager = MutableValueLiveData<CallbackManager>()
    /**
     * Holds this view model as the ProfileObserver, so a reader of this field gets the Facebook
     * callbacks below.
     */
    val state = MutableValueLiveData<ProfileObserver>(this)
    val passwordHidden = MutableBooleanLiveData(true)

    val navigation = EventLiveData<Unit>()
    val toastMessage = EventLiveData<String>()

    init {
        // For example, after a sign-in sets emailError to INVALID_EMAIL, each edit calls
        // updateEmail until it succeeds and resets the error to NONE. formValid is recomputed on
        // every edit from the new email and the current password, with null treated as "".
        addOnPropertyChanged(email) {
            if (emailError.value?.equals(ValidationError2.INVALID_EMAIL)!!) updateEmail(it.value ?: "")
            formValid.value = allFieldsValid(it.value ?: "", password.value ?: "")
        }
        addOnPropertyChanged(password) {
            if (passwordError.value?.equals(ValidationError2.PASSWORD_MINIMUM_LENGTH)!!)
                updatePassword(it.value ?: "")
            formValid.value = allFieldsValid(email.value ?: "", it.value ?: "")
        }
    }

    /**
     * Clears the previous attempt's errors first, so only errors from this request are shown.
     */
    fun signIn() {
        resetErrors()
        val request = LoginUseCase.Request(
                email = email.value ?: "",
                password = password.value ?: ""
        )
        // OnLoading turns the loading state on, and both the success and the error handlers turn
        // it off.
        val disposable = signInUseCase.execute(request).subscribe {
            when (it) {
                is Status.OnLoading -> triggerWith(loadingState, true)
                is Status.OnSuccess -> handleSignInSuccess(it.value)
                is Status.OnError -> handleSignInError(it.error)
            }
        }
        addDisposable(disposable)
    }

    /**
     * Loading statuses are ignored. On error, handleSignInError can set emailError again, which
     * keeps the email observer revalidating.
     */
    private fun updateEmail(newEmail: String) {
        val disposable = updateEmailUseCase.execute(
                EmailUseCase.Request(newEmail)
        ).subscribe {
            when (it) {
                is Status.OnSuccess -> {
                    emailError.value = ErrorType.NONE
                }
                is Status.OnError -> {
                    handleSignInError(it.error)
                }
                else -> {}
            }
        }
        addDisposable(disposable)
    }

    /**
     * Mirrors updateEmail for the password, clearing passwordError only on success.
     */
    private fun updatePassword(newPassword: String) {
        val disposable = updatePasswordUseCase.execute(
                ChangePasswordUseCase.ChangePasswordRequest(newPassword)
        ).subscribe {
            when (it) {
                is Status.OnSuccess -> {
                    passwordError.value = ErrorType.NONE
                }
                is Status.OnError -> {
                    handleSignInError(it.error)
                }
                else -> {}
            }
        }
        addDisposable(disposable)
    }

    /**
     * The cause decides the branch before the code does. A network failure raises a snackbar,
     * ServerFailure marks the email invalid, and ValidationFailure marks the password too short.
     * Any other cause with code 422 sets serverError, and every remaining case goes to
     * handleError. The error is logged with its cause, or with a throwable built from it when the
     * cause is null.
     */
    private fun handleSignInError(e: Error) {
        triggerWith(loadingState, false)
        logger.e(e.code.toString(), e.message ?: "", e.cause ?: e.toThrowable())
        when (e.cause) {
            is Failure.NetworkConnection -> {
                val message = ErrorMessageWrapper(ErrorType.NETWORK_UNAVAILABLE)
                triggerWith(errorSnackbarEvent, message)
            }

            is ServiceFailure.ServerFailure -> {
                emailError.value = ValidationError2.INVALID_EMAIL
            }

            is ServiceFailure.ValidationFailure -> {
                passwordError.value = ValidationError2.PASSWORD_MINIMUM_LENGTH
            }
            else -> {
                when (e.code) {
                    422 -> {
                        serverError.value = true
                    }
                    else -> {
                        handleError(e)
                    }
                }
            }
        }
    }

    /**
     * Only verifiedEmail == false shows the verify dialog and stores isVerified = false, so a null
     * value takes the verified branch and toasts the first name. The profile is stored in both
     * branches.
     */
    private fun handleSignInSuccess(response: LoginUseCase.Response) {
        triggerWith(loadingState, false)
        currentProfileUseCase.execute(GetProfileUseCase.ProfileRequest()).subscribeHandlingErrors {
            firstName.value = response.stuff ?: ""
            if (it.profile.verifiedEmail == false) {
                showEmailVerifyDialog(it.profile.email)
                preferences.isVerified = false
            } else {
                preferences.isVerified = true
                triggerWith(toastMessage, firstName.value ?: "")
            }
            storeProfile(it.profile)
        }
    }

    /**
     * The positive button calls loadProfile, and the negative button shows the same first-name
     * toast as the verified path.
     */
    fun showEmailVerifyDialog(email: String?) {
        triggerWith(
                dialogEvent,
                ErrorAlertDialog(
                        title = MappedDialogString(EmailVerifyStrings.EMAIL_VERIFY_TITLE),
                        message = MappedDialogString(EmailVerifyStrings.EMAIL_VERIFY_MESSAGE, email),
                        positiveText = MappedDialogString(EmailVerifyStrings.EMAIL_VERIFY_POSITIVE),
                        negativeText = MappedDialogString(EmailVerifyStrings.EMAIL_VERIFY_NEGATIVE),
                        positiveAction = {
                            loadProfile()
                        },
                        negativeAction = {
                            triggerWith(toastMessage, firstName.value ?: "")
                        }
                )
        )
    }

    /**
     * Executes the ResendVerificationUseCase request and toasts the first name once it succeeds.
     */
    fun loadProfile() {
        loadProfileUseCase.execute(ResendVerificationUseCase.Request()).subscribeHandlingErrors {
            triggerWith(toastMessage, firstName.value ?: "")
        }
    }

    fun togglePasswordVisibility() {
        passwordHidden.value = !passwordHidden.value
    }

    /**
     * Same network and fallback handling as handleSignInError, but it never touches the field
     * errors or serverError.
     */
    private fun handleProfileError(e: Error) {
        triggerWith(loadingState, false)
        when (e.cause) {
            is Failure.NetworkConnection -> {
                val message = ErrorMessageWrapper(ErrorType.NETWORK_UNAVAILABLE)
                triggerWith(errorSnackbarEvent, message)
            }
            else -> handleError(e)
        }
    }

    private fun storeProfile(profile: UserProfile) {
        analytics.setUserProfile(profile, false)
    }

    private fun resetErrors() {
        emailError.value = ErrorType.NONE
        passwordError.value = ErrorType.NONE
        serverError.value = false
    }

    /**
     * shouldValidateField decides from the focus flag and current text whether the email is
     * revalidated through updateEmail.
     */
    fun validateEmailOnFocusChange(hasFocus: Boolean) {
        if (shouldValidateField(hasFocus, email.value ?: "")) updateEmail(email.value ?: "")
    }

    fun validatePasswordOnFocusChange(hasFocus: Boolean) {
        if (shouldValidateField(hasFocus, password.value ?: "")) updatePassword(password.value
                ?: "")
    }

    /**
     * Manages its own loading state: on success the result goes to handleResendResult, and errors
     * go to handleProfileError.
     */
    private fun resendVerification(email: String) {
        val disposable = resendVerificationUseCase.execute(
                UserProfileContract.Request(email)
        ).subscribe {
            when (it) {
                is Status.OnLoading -> {
                    triggerWith(loadingState, true)
                }
                is Status.OnSuccess -> {
                    handleResendResult(it.value)
                }
                is Status.OnError -> handleProfileError(it.error)
            }
        }
        addDisposable(disposable)
    }

    /**
     * A null exception message is shown as an empty snackbar text.
     */
    override fun onError(errorInfo: FacebookException) {
        val error = TextString(errorInfo?.message ?: "")
        triggerWith(errorSnackbarEvent, error)
    }

    /**
     * The access token string from the login result is passed on as the request argument.
     */
    override fun onSuccess(loginResult: LoginResult) {
        resendVerification(loginResult.accessToken.token)
    }

    override fun onCancel() {
    }

    /**
     * Takes firstName from the returned profile, with "" when it is null, before toasting it. The
     * toast therefore shows the freshly loaded name.
     */
    private fun handleResendResult(response: UserProfileContract.Response) {
        firstName.value = response.profile.firstName ?: ""
        triggerWith(loadingState, false)
        triggerWith(toastMessage, firstName.value ?: "")
        storeProfile(response.profile)
    }

    override fun onCleared() {

    }

    /**
     * Fires the navigation event with no payload.
     */
    fun clearNavigation() {
        trigger(navigation)
    }
}
