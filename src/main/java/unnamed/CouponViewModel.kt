package unnamed

import org.koin.core.inject

class CouponViewModel : BaseViewModel() {
    private val sessionStorage by inject<StringStore>()
    private val couponUseCase by inject<EmailValidityUseCase>()

    private val couponCode = yb<String>()
    private val successEvent = EventLiveData<Unit>()

    fun getCouponCode() = couponCode
    fun getSuccessEvent() = successEvent

    /**
     * Blanks the stored token and device id; the cart is cleared only while a user session exists.
     */
    fun clearSession() {
        sessionStorage.setAuthToken("")
        sessionStorage.setDeviceId("")
        if (UserSessionHolder.currentUser() != null) {
            CartManager.getInstance().reset()
        }
    }

    /**
     * Sends the coupon code, or an empty string when none is set, and fires successEvent once the
     * call succeeds.
     */
    fun applyCoupon() {
        couponUseCase.execute(EmailValidityUseCase.Request(email = couponCode.i() ?: "")).subscribeHandlingErrors {
            successEvent.trigger()
        }
    }

    fun setCouponCode(couponCode : String?){
        this.couponCode.j(couponCode)
    }
}
