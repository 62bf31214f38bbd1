/*
 * Runs the birthday step of profile setup. The bound text enables the next step once it is long
 * enough. validateBirthday sends the text to the validation use case, and only a successful check
 * goes on to updateProfile. A validation failure becomes errorState, and a profile failure goes to
 * handleError. Both calls keep their subscriptions through addDisposable, and success ends in
 * navigateEvent.
 */
package unnamed

import com.jalroza.domain.utils.Error
import com.jalroza.domain.utils.Status
import org.json.JSONObject

/**
 * Collects a birthday, checks it with the validation use case, then saves it to the profile and
 * fires navigation on success.
 */
class AddBirthdayViewModel : BaseViewModel() {
    /**
     * Lazy so that scope, declared below, is already set at the first lookup; an eager initializer
     * here would run before scope's own initializer.
     */
    val profileUseCase: UpdateProfileUseCase by lazy {
        scope.e(
                UpdateProfileUseCase::class, null, null)
    }
    val birthdayUseCase: ValidateBirthdayUseCase by lazy {
        scope.e(
                ValidateBirthdayUseCase::class, null, null)
    }

    private val scope = getKoin().c()

    val birthday = BindableField<String>()
    val birthdayValid = MutableBooleanLiveData(false)
    val errorState = BindableField<ValidationError>(CommonErrorType.NONE)
    val navigateEvent = SingleEvent<Unit>()

    init {
        // A value longer than nine characters counts as complete, so "01/02/2000" (ten characters)
        // enables the next step.
        addOnPropertyChanged(birthday) {
            birthdayValid.value = (it.value ?: "").length > 9
        }
    }

    fun validateBirthday() {
        // Cleared first so an error from an earlier attempt is not shown while this one runs.
        errorState.value = CommonErrorType.NONE
        // A null birthday is sent as an empty string, not skipped.
        val formattedBirthday = birthday.value ?: ""
        addDisposable(birthdayUseCase.execute(ValidateBirthdayUseCase.Request(formattedBirthday)).subscribe {
            when (it) {
                is Status.OnSuccess -> updateProfile(formattedBirthday)
                is Status.OnError -> {
                    // Causes other than these two leave the error state at NONE.
                    if (it.error.cause is BirthDateValidationError.Invalid) errorState.value = BirthDateError.INVALID_BIRTH_DATE
                    if (it.error.cause is BirthDateValidationError.NotEligible) errorState.value = BirthDateError.INELIGIBLE_BIRTH_DATE
                }
                else -> {}
            }
        })
    }

    fun updateProfile(formattedBirthday: String?) {
        // From validateBirthday the value is at worst empty, never null, so the null branch of ?.
        // is reached only when this is called directly with null.
        addDisposable(profileUseCase.execute(UpdateProfileUseCase.UpdateProfileRequest(birthday = formattedBirthday?.formatDateForApiCall())).subscribe {
            when (it) {
                is Status.OnSuccess -> {
                    // Navigation is triggered before the analytics profile is set.
                    navigateEvent.trigger()
                    analytics.setUserProfile(it.value.profile, true)
                }
                is Status.OnError -> {
                    val message = extractBaseError(it.error.message)
                    // Prefer the server's errors.base message; fall back to the original error
                    // when it cannot be read.
                    if (message.isNotEmpty()) {
                        // The new Error keeps the original code and swaps in the parsed message,
                        // so handleError shows the server's text.
                        handleError(Error(it.error.code, extractBaseError(it.error.message)))
                    } else {
                        handleError(it.error)
                    }
                }
                else -> {}
            }
        })
    }

    // Reads errors.base[0] from the API error body; empty string if it is missing or malformed.
    private fun extractBaseError(rawErrorString: String?): String = try {
        // getString also turns a nested object into text, so {"errors":{"base":["Too young"]}}
        // gives "Too young". A missing key, an empty array or input that cannot be parsed throws
        // and ends in the catch.
        JSONObject(JSONObject(rawErrorString ?: "").getString("errors")).getJSONArray("base").getString(0)
    } catch (e: Exception) {
        ""
    }
}
