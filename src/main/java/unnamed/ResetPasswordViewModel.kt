/*
 * Holds an entered email, sends it through the injected email use case and signals success. It
 * also blanks the stored auth tokens and, while a user is signed in, resets the cart.
 */
package unnamed

import org.koin.core.inject

class ResetPasswordViewModel : BaseViewModel() {
    private val sessionStorage by inject<StringStore>()
    private val couponUseCase by inject<EmailValidityUseCase>()

    private val email = yb<String>()
    /**
     * successEvent fires only from the success path of sendResetEmail; a failure goes to
     * subscribeHandlingErrors and no event fires.
     */
    private val successEvent = EventLiveData<Unit>()

    fun getEmail() = email
    fun getSuccessEvent() = successEvent

    /**
     * Blanks the stored token and device id; the cart is cleared only while a user session exists.
     */
    fun clearSession() {
        sessionStorage.setAuthToken("")
        sessionStorage.setOrderingAuthToken("")
        if (UserSessionHolder.currentUser() != null) {
            CartManager.getInstance().reset()
        }
    }

    /**
     * Sends the email, or an empty string when none is set, and fires successEvent once the
     * call succeeds.
     */
    fun sendResetEmail() {
        couponUseCase.execute(EmailValidityUseCase.Request(email = email.i() ?: "")).subscribeHandlingErrors {
            successEvent.trigger()
        }
    }

    fun setEmail(email : String?){
        this.email.j(email)
    }
}
