/*
 * Sends emailInput's value as the email of a profile update with a loading event. On success it
 * fires navigateEvent and then hands the returned profile to analytics.
 */
package unnamed

import org.koin.core.inject

/**
 * Changes the member's email: the input starts at the current address and is sent as a profile
 * update, after which the screen moves on.
 */
class EmailViewModel : BaseViewModel() {
    private val updateProfileUseCase: UpdateProfileUseCase by inject()

    val emailInput = yb("")
    val fullName = yb("")
    val navigateEvent = SingleEvent<Unit>()

    fun setFullName(fullName: String) {
        this.fullName.j(fullName)
    }

    fun submit() {
        // A null input is sent as an empty string.
        updateProfileUseCase.execute(UpdateProfileUseCase.UpdateProfileRequest(email = emailInput.i().orEmpty()))
            .withLoadingEvent()
            .subscribeHandlingErrors {
                trigger(navigateEvent)
                analytics.setUserProfile(it.profile, true)
            }
    }
}
