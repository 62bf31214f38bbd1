/*
 * Loads the profile once, when the view model is created, and publishes its QR payload and user
 * code into fields that start empty. fireRefresh only emits an event and does not reload the
 * profile.
 */
package unnamed

import androidx.databinding.ObservableField

class QrCodeViewModel : BaseViewModel() {
    private val profileUseCase by lazyKoin<GetProfileUseCase>()

    val userQrCode = ObservableField("")
    val userCode = ObservableField("")

    val refreshEvent = EventLiveData<Unit>()

    init {
        profileUseCase.execute(GetProfileUseCase.ProfileRequest()).subscribeHandlingErrors { status ->
            status.profile.userAsQrCode?.let {
                userQrCode.set(it)
                userCode.set(status.profile.userCode)
            }
        }
    }

    fun fireRefresh() {
        refreshEvent.trigger()
    }
}
