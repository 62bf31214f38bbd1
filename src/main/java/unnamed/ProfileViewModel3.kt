/*
 * Fetches a user profile with a login access token and turns the outcome into observable events. A
 * successful login callback passes its token to loadProfile. That subscription raises the loading
 * flag, then either clears it, emits the first name and records the profile in analytics, or
 * clears it and reports the error.
 */
package unnamed

import com.jalroza.domain.models.UserProfile
import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.failures.Failure
import com.jalroza.domain.utils.Error
import org.koin.core.inject
import androidx.databinding.ObservableField
import com.facebook.CallbackManager
import com.facebook.FacebookException
import com.facebook.login.LoginResult

class ProfileViewModel3 : BaseViewModel(), ProfileObserver {

    val profileUseCase: UserProfileContract by inject()

    val profileReloadEvent = EventLiveData<Unit>()
    val profileRefreshEvent = EventLiveData<Unit>()
    val profileResetEvent = EventLiveData<Unit>()

    val firstNameEvent = EventLiveData<String>()
    val callbackManager = ObservableField<CallbackManager>()
    /**
     * Holds this view model as its own ProfileObserver from construction.
     */
    val listenerSubject = ObservableField<ProfileObserver>(this)

    fun loadProfile(token: String) {
        addDisposable(profileUseCase.execute(UserProfileContract.Request(token = token)).subscribe {
            when (it) {
                is Status.OnLoading ->
                    triggerWith(loadingState, true)
                is Status.OnSuccess -> applyProfile(it.value)
                is Status.OnError -> handleError(it.error)
            }
        })
    }

    fun resetProfile() = trigger(profileResetEvent)

    fun reloadProfile() = trigger(profileReloadEvent)

    fun refreshProfile() = trigger(profileRefreshEvent)

    private fun handleError(e: Error) {
        triggerWith(loadingState, false)
        // Only a network-connection cause gets the network-unavailable snackbar; every other cause
        // goes to the base handler.
        when (e.cause) {
            is Failure.NetworkConnection ->
                triggerWith(errorSnackbarEvent, ErrorMessageWrapper(ErrorType.NETWORK_UNAVAILABLE))
            else -> super.handleError(e, true, null)
        }
    }

    override fun onError(error: FacebookException) {
        triggerWith(errorSnackbarEvent, TextString(error?.message ?: ""))
    }

    private fun applyProfile(response: UserProfileContract.Response) {
        triggerWith(loadingState, false)
        val firstName = response.profile.firstName
        // A null first name is emitted as an empty string, so observers always receive a non-null
        // value.
        triggerWith(firstNameEvent, firstName ?: "")
        saveProfile(response.profile)
    }

    fun saveProfile(profile: UserProfile) {
        analytics.setUserProfile(profile, true)
    }

    override fun onCancel() {
        // no op
    }

    override fun onSuccess(loginResult: LoginResult) {
        val token = loginResult?.accessToken?.token
        // A missing token still triggers a profile request, with an empty string as the token.
        loadProfile(token ?: "")
    }
}
