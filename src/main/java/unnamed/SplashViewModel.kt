/*
 * On creation, resets three per-session prompt flags and then loads the profile. A success pushes
 * true into loggedInRelay and starts syncing notification opt-ins; an error pushes false and
 * blanks both stored auth tokens. isLoggedIn emits from a pairing of loggedInRelay with
 * refreshRelay, and only requestRefresh feeds refreshRelay, so the screen must call requestRefresh
 * to receive the result.
 */
package unnamed

import android.util.Log
import com.jalroza.domain.models.UserProfile
import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.preferences.PreferencesInterface
import org.koin.core.inject

/**
 * Checks the login state once when created and reports it to observers through isLoggedIn.
 */
class SplashViewModel: BaseViewModel(), KoinAware {
    private val accountUseCase : StringStore by inject()
    private val profileUseCase : GetProfileUseCase by inject()
    private val subscriptionUseCase : NotificationSettingsUseCase by inject()
    private val gcmTokenUseCase : TokenUseCase by inject()
    private val preferences : PreferencesInterface by inject()

    /**
     * Public and writable, so a value accepted from outside reaches isLoggedIn the same way as the
     * profile result.
     */
    val loggedInRelay : BehaviorRelay<Boolean> = BehaviorRelay.create()
    private val refreshRelay : BehaviorRelay<Unit> = BehaviorRelay.create()
    /**
     * Receives only the login flag of each pair; the Unit from the refresh side is dropped.
     */
    val isLoggedIn : EventLiveData<Boolean> = EventLiveData()

    /**
     * The session-scoped prompt flags are reset here, so each new instance counts as a new
     * session.
     */
    init {
        //clear the session states
        preferences.wasCurbsidePromptSeenThisSession = false
        preferences.wasCurbsideLocationPromptSeenThisSession = false
        preferences.notificationPromptShownThisSession = false

        // An event fires only after both a login result and a refresh request have arrived, and
        // each later refresh repeats the last login state.
        addDisposable(
                ObservableCombiner.combineToPair(loggedInRelay,refreshRelay)
                .subscribe { (loggedIn) -> isLoggedIn triggerWith loggedIn })

        // Statuses other than success and error push nothing, so isLoggedIn stays silent until one
        // of those two arrives.
        addDisposable(profileUseCase.execute(GetProfileUseCase.ProfileRequest())
                .subscribe {result ->
                    when(result) {
                        is Status.OnSuccess -> {
                            loggedInRelay.accept(true)
                            Log.d(getTag(),"User logged in")
                            updateSubscriptions(result.value.profile)
                        }
                        is Status.OnError -> {
                            loggedInRelay.accept(false)
                            // On a failed login, the stored auth token and device id are cleared
                            // to empty strings.
                            accountUseCase.setAuthToken("")
                            // Both tokens are blanked, not just the auth token, so no sign-in
                            // token stays stored after a failed profile load.
                            accountUseCase.setOrderingAuthToken("")
                        }
                        else -> {}
                    }})
    }

    fun requestRefresh() {
        refreshRelay.accept(Unit)
    }

    /**
     * Needs a GCM token before it can sync the email and push opt-ins. A missing flag counts as
     * opted out.
     */
    private fun updateSubscriptions(f: UserProfile) {
        // Settings are sent only from inside the token callback, so no request goes out if the
        // token source never emits.
        gcmTokenUseCase.execute(TokenUseCase.TokenRequest()).subscribeHandlingErrors {
            logger.d(getTag(),"GCM Token received")

            // The empty callback drops the settings result; the flags come from the profile
            // captured when the load succeeded.
            subscriptionUseCase.execute(NotificationSettingsUseCase.Request(
                    emailSub = f.emailSubscription ?: false,
                    pushSub = f.loyaltyPushSubscription ?: false,
                    token = it.token
            )).subscribeHandlingErrors { }
        }
    }
}
