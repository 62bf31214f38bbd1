/*
 * Drives a sign-up form: it holds the field values and their error states, sends them to the use
 * cases, and turns failures into field errors, a snackbar or a generic message. Edits to the
 * contact fields re-send the profile through submitContactInfo. submitSignUp sends the sign-up
 * request, and on success fetchProfile chooses between the email verification dialog and
 * resendVerificationEvent. Every failure path that reaches handleError first stops loading and
 * logs before choosing what to show.
 */
package unnamed

import android.text.TextUtils
import com.jalroza.domain.models.UserProfile
import com.jalroza.domain.utils.Error
import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.extensions.shouldValidateField
import com.jalroza.domain.utils.failures.Failure
import com.jalroza.domain.utils.toThrowable
import org.json.JSONObject

class SignUpViewModel : BaseViewModel() {
    /**
     * Each use case is resolved from Koin on first use. updateProfileUseCase is a
     * RegisterUserUseCase and serves every field edit, while signUpUseCase is used only by
     * submitSignUp.
     */
    val signUpUseCase: SignUpUseCase by lazy { getKoin().get<SignUpUseCase>() }
    val updateProfileUseCase: RegisterUserUseCase by lazy { getKoin().get<RegisterUserUseCase>() }
    val changePasswordUseCase: ChangePasswordUseCase by lazy { getKoin().get<ChangePasswordUseCase>() }
    val changeEmailUseCase: EmailUseCase by lazy { getKoin().get<EmailUseCase>() }
    val changePhoneUseCase: PhoneNumberUseCase by lazy { getKoin().get<PhoneNumberUseCase>() }
    val fetchProfileUseCase: GetProfileUseCase by lazy { getKoin().get<GetProfileUseCase>() }
    val resendVerificationUseCase: ResendVerificationUseCase by lazy { getKoin().get<ResendVerificationUseCase>() }

    val firstName: yb<String> = yb()
    val lastName: yb<String> = yb()
    val phone: yb<String> = yb()
    val email: yb<String> = yb()
    val password: yb<String> = yb()
    val referralCode: yb<String> = yb()
    /**
     * Set to true when a profile update succeeds, and to false when handleError sees a
     * ClientFailure.
     */
    val saveSuccess: MutableBooleanLiveData = MutableBooleanLiveData()

    /**
     * These start at CommonErrorType.NONE and go back to it when their own change call succeeds;
     * handleError sets one of them by failure type.
     */
    val emailError: yb<EnumMessage> = yb(CommonErrorType.NONE)
    val passwordError: yb<EnumMessage> = yb(CommonErrorType.NONE)
    val phoneError: yb<EnumMessage> = yb(CommonErrorType.NONE)
    /**
     * Set only in handleError's fallback branch, together with genericErrorMessage; nothing in
     * this class sets it back to false.
     */
    val genericErrorShown = MutableBooleanLiveData(false)
    val genericErrorMessage: yb<String> = yb()

    /**
     * Starts true, and togglePasswordVisibility flips it.
     */
    val passwordVisible = MutableBooleanLiveData(true)
    /**
     * state is a fixed val that nothing here changes.
     */
    val state = CommonErrorType.NONE

    /**
     * Fired only by emitNavigateHome.
     */
    val navigateHome = SingleEvent<Unit>()

    /**
     * Fired both when fetchProfile finds verifiedEmail not false and when a resend succeeds.
     */
    val resendVerificationEvent = SingleEvent<Unit>()

    /**
     * Every edit to these five fields sends a full profile update immediately, one request per
     * property change.
     */
    init {
        // If firstName changes three times, three separate update requests go out, and their
        // results arrive independently.
        addOnPropertyChanged(firstName) { submitContactInfo() }
        addOnPropertyChanged(lastName) { submitContactInfo() }
        addOnPropertyChanged(phone) { submitContactInfo() }
        addOnPropertyChanged(password) { submitContactInfo() }
        addOnPropertyChanged(email) { submitContactInfo() }
    }

    /**
     * Builds one user-facing line from a JSON error body. Each of the keys email, phone, base and
     * device_already_shared under "errors" contributes only the first entry of its array, and the
     * top-level "message" comes last. For example, an email entry "taken" plus a message "Invalid"
     * gives "taken, Invalid". A null, non-JSON or empty body yields the default sentence.
     */
    private fun parseErrorMessage3(errorMessage: String?): String {
        var result = "Sorry, we are not able to process your request at this time. Please try again."
        var errorString = ""
        val errors = mutableListOf<CharSequence>()
        var emailErrorString = ""
        // Each key is parsed in its own try block, so a missing or malformed key only drops that
        // key and leaves the others intact.
        try {
            // The value of "errors" is read as a string and then parsed again, so an "errors"
            // object is handled through its string form.
            emailErrorString =
                JSONObject(JSONObject(errorMessage ?: "").getString("errors")).getJSONArray("email")
                    .getString(0)
        } catch (ignored: Exception) {
        }
        var phoneErrorString = ""
        try {
            phoneErrorString =
                JSONObject(JSONObject(errorMessage ?: "").getString("errors")).getJSONArray("phone")
                    .getString(0)
        } catch (ignored: Exception) {
        }
        var baseErrorString = ""
        try {
            baseErrorString =
                JSONObject(JSONObject(errorMessage ?: "").getString("errors")).getJSONArray("base")
                    .getString(0)
        } catch (ignored: Exception) {
        }
        var deviceErrorString = ""
        try {
            deviceErrorString =
                JSONObject(JSONObject(errorMessage ?: "").getString("errors")).getJSONArray("device_already_shared")
                    .getString(0)
        } catch (ignored: Exception) {
        }
        // message is read from the top level of the body, not from under errors.
        try {
            errorString = JSONObject(errorMessage ?: "").getString("message")
        } catch (ignored: Exception) {
        }
        if (emailErrorString.isNotEmpty()) {
            errors.add(emailErrorString)
        }
        if (phoneErrorString.isNotEmpty()) {
            errors.add(phoneErrorString)
        }
        if (baseErrorString.isNotEmpty()) {
            errors.add(baseErrorString)
        }
        if (deviceErrorString.isNotEmpty()) {
            errors.add(deviceErrorString)
        }
        if (errorString.isNotEmpty()) {
            errors.add(errorString)
        }
        // The default sentence is returned only when none of the five lookups found a non-empty
        // string.
        if (!errors.isEmpty()) {
            result = TextUtils.join(", ", errors)
        }
        return result
    }

    /**
     * Clears the loading flag first, so the spinner stops whatever the failure is. Branches are
     * checked in order on the cause type, and any cause not listed falls through to the generic
     * message built from the error body.
     */
    fun handleError(error: Error) {
        triggerWith(loadingState, false)
        // The error code becomes the log tag, and a null message is logged as empty. When there is
        // no cause, a throwable is made from the error itself.
        logger.e(
            error.code.toString(),
            error.message ?: "",
            error.cause ?: error.toThrowable()
        )
        // A null cause matches no is check and reaches the generic branch, so the shown text is
        // parsed from error.message.
        when (error.cause) {
            is Failure.NetworkConnection -> {
                triggerWith(errorSnackbarEvent, ErrorMessageWrapper(CommonErrorType.NETWORK_UNAVAILABLE))
            }
            is ServiceFailure.ServerFailure -> {
                // ServerFailure sets emailError and ValidationFailure sets passwordError; neither
                // shows the generic message.
                emailError.j(FormValidationError.INVALID_EMAIL)
            }
            is ServiceFailure.ValidationFailure -> {
                passwordError.j(FormValidationError.PASSWORD_MINIMUM_LENGTH)
            }
            is PhoneValidationFailure.InvalidPhoneNumber -> {
                phoneError.j(FormValidationError.INVALID_PHONE_NUMBER)
            }
            is ServiceFailure.ClientFailure -> {
                // A ClientFailure reports the save as failed through saveSuccess and shows no
                // message.
                saveSuccess.value = false
            }
            else -> {
                genericErrorShown.value = true
                genericErrorMessage.j(parseErrorMessage3(error.message))
            }
        }
    }

    fun fetchProfile() {
        // Loading is set false as the request starts, and nothing here sets it again for this
        // request.
        triggerWith(loadingState, false)
        // A false verifiedEmail prompts for verification. A true or null value fires
        // resendVerificationEvent instead. The profile is saved to analytics in either case.
        fetchProfileUseCase.execute(GetProfileUseCase.ProfileRequest()).subscribeHandlingErrors(
            success = {
                if (it.profile.verifiedEmail == false) {
                    showEmailVerifyDialog(it.profile.email)
                } else {
                    resendVerificationEvent.trigger()
                }
                saveProfile(it.profile)
            }
        )
    }

    fun saveProfile(userProfile: UserProfile) {
        // Passes the profile to analytics with a true flag; nothing else is done with it here.
        analytics.setUserProfile(userProfile, true)
    }

    fun changeEmail(withEmail: String) {
        // Only OnSuccess and OnError are handled. Any other status is ignored, so this call itself
        // never touches loadingState.
        addDisposable(changeEmailUseCase.execute(EmailUseCase.Request(withEmail)).subscribe { status ->
            when (status) {
                is Status.OnSuccess -> emailError.j(CommonErrorType.NONE)
                is Status.OnError -> handleError(status.error)
                else -> {}
            }
        })
    }

    fun changePassword(newPassword: String) {
        // Follows the same pattern as changeEmail: success clears passwordError, and failure goes
        // through handleError.
        addDisposable(changePasswordUseCase.execute(ChangePasswordUseCase.ChangePasswordRequest(newPassword))
            .subscribe { status ->
                when (status) {
                    is Status.OnSuccess -> passwordError.j(CommonErrorType.NONE)
                    is Status.OnError -> handleError(status.error)
                    else -> {}
                }
            })
    }

    fun changePhone(newPhone: String) {
        // Only digits are sent, so formatting such as spaces or dashes never reaches the use case.
        addDisposable(changePhoneUseCase.execute(PhoneNumberUseCase.Request(newPhone.removeNonAlphanumerics())).subscribe { status ->
            when (status) {
                is Status.OnSuccess -> phoneError.j(CommonErrorType.NONE)
                is Status.OnError -> handleError(status.error)
                else -> {}
            }
        })
    }

    /**
     * Only action code 14 is handled. Any other code does nothing.
     */
    fun onEditorAction(text: CharSequence, actionCode: Int) {
        when (actionCode) {
            // The text is passed on unchanged, and changePhone cleans it before sending.
            14 -> changePhone(text.toString())
        }
    }

    fun validateEmail(isFocused: Boolean) {
        // The value is sent to the server only when shouldValidateField approves the focus state
        // and the text, with a null value read as empty.
        if (shouldValidateField(isFocused, email.i() ?: "")) {
            changeEmail(email.i() ?: "")
        }
    }

    fun validatePassword(isFocused: Boolean) {
        // Applies the same gate as validateEmail, here to the password before changePassword.
        if (shouldValidateField(isFocused, password.i() ?: "")) {
            changePassword(password.i() ?: "")
        }
    }

    fun validatePhone(isFocused: Boolean) {
        if (shouldValidateField(isFocused, phone.i() ?: "")) {
            changePhone(phone.i() ?: "")
        }
    }

    /**
     * Null fields are sent as empty strings rather than being left out of the request.
     */
    fun submitContactInfo() {
        val request = RegisterUserUseCase.Request(
            lastName = lastName.i() ?: "",
            firstName = firstName.i() ?: "",
            email = email.i() ?: "",
            phoneNumber = phone.i() ?: "",
            password = password.i() ?: ""
        )
        // Many of these may be in flight at once, since every field edit starts one. Each result
        // independently sets saveSuccess or goes to handleError.
        addDisposable(updateProfileUseCase.execute(request).subscribe { status ->
            when (status) {
                is Status.OnError -> handleError(status.error)
                is Status.OnSuccess -> saveSuccess.value = true
                else -> {}
            }
        })
    }

    /**
     * Email and password errors are cleared before sending, so stale messages do not outlive a new
     * attempt. Phone errors are not cleared here. On success the profile is fetched, which decides
     * whether the verification dialog appears.
     */
    fun submitSignUp() {
        clearFieldErrors()
        // termsAndConditions is always sent as true, and a null referral code is sent as an empty
        // string.
        val request = SignUpUseCase.SignUpRequest(
            firstName = firstName.i() ?: "",
            lastName = lastName.i() ?: "",
            phone = phone.i() ?: "",
            email =  email.i() ?: "",
            password = password.i() ?: "",
            termsAndConditions = true,
            referralCode = referralCode.i() ?: ""
        )
        // Only this flow turns loading on, through OnLoading. handleError turns it off on failure.
        addDisposable(signUpUseCase.execute(request).subscribe { status ->
            when (status) {
                is Status.OnLoading -> triggerWith(loadingState, true)
                is Status.OnError -> handleError(status.error)
                is Status.OnSuccess -> fetchProfile()
            }
        })
    }

    fun clearFieldErrors() {
        emailError.j(CommonErrorType.NONE)
        passwordError.j(CommonErrorType.NONE)
    }

    fun resendVerificationEmail() {
        // Failures are left to subscribeHandlingErrors; handleError is not called, so the field
        // errors are not touched here.
        resendVerificationUseCase.execute(ResendVerificationUseCase.Request()).subscribeHandlingErrors(
            success = {
                resendVerificationEvent.trigger()
            }
        )
    }

    fun togglePasswordVisibility() {
        // get() reads the current flag, so each call flips it: true becomes false, and a second
        // call brings it back.
        passwordVisible.value = !passwordVisible.get()
    }

    /**
     * The positive button resends the verification email, and a successful resend fires
     * resendVerificationEvent.
     */
    fun showEmailVerifyDialog(email: String?) {
        // The message is built with the email as its argument, even when that email is null.
        triggerWith(dialogEvent, ErrorAlertDialog(
            title = MappedDialogString(ContactVerifyOption.EMAIL_VERIFY_TITLE),
            message = MappedDialogString(ContactVerifyOption.EMAIL_VERIFY_MESSAGE, email),
            positiveText = MappedDialogString(ContactVerifyOption.EMAIL_VERIFY_POSITIVE),
            positiveAction = {
                resendVerificationEmail()
            }
        ))
    }

    fun emitNavigateHome() {
        navigateHome.trigger()
    }
}
