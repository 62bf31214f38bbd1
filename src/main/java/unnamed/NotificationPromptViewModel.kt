/*
 * Records a notification prompt being shown and then applies the user's answer. Creating the view
 * model marks the prompt as shown this session and adds one to the stored prompt count.
 * handlePromptResult reads notificationsAllowed and isLoggedIn, so callers must set them before
 * calling it. When the user is not logged in, the prompt is dismissed at once without any network
 * call.
 */
package unnamed

import com.jalroza.domain.utils.preferences.PreferencesInterface

class NotificationPromptViewModel: BaseViewModel() {

    private val settingsUseCase by lazy { getKoin().rootScope.get<TokenUseCase>() }
    private val promptUseCase by lazy { getKoin().rootScope.get<NotificationSettingsUseCase>() }
    private val notificationManager by lazy { getKoin().rootScope.get<NotificationHandler>() }
    private val preferences by lazy { getKoin().rootScope.get<PreferencesInterface>() }

    init {
        // This runs once per instance, so each new view model counts as one more showing; for
        // example, a stored count of 0 becomes 1.
        preferences.notificationPromptShownThisSession = true
        preferences.notificationPromptCount+= 1
    }

    val dismissEvents = SingleEvent<Unit>()
    val promptEvents = SingleEvent<Unit>()

    var notificationsAllowed = false

    var isLoggedIn = false

    fun dismissPrompt(){
        dismissEvents.trigger()
    }

    fun handlePromptResult(isEnabled: Boolean) {
        notificationManager.setEnabled(isEnabled)

        // promptEvents fires only when enabling from a not-allowed state; if notifications were
        // already allowed, nothing fires.
        if(!notificationsAllowed && isEnabled) {
            promptEvents.trigger()
        }

        if(isEnabled){
            // This overwrites the count whatever its value; for example, 1 after init becomes 2.
            preferences.notificationPromptCount = 2
        }

        // When logged in, a token is fetched before the setting is sent; the prompt is dismissed
        // whether sending succeeds or fails.
        if(isLoggedIn) {
            settingsUseCase.execute(TokenUseCase.TokenRequest()).subscribeHandlingErrors {
                promptUseCase.execute(NotificationSettingsUseCase.Request(pushSub = isEnabled, token = it.token)).firstHandlingErrors({
                    onPromptDismissed()
                }, { onPromptDismissed() })
            }
        } else {
            dismissPrompt()
        }
    }

    private fun onPromptDismissed() {
        dismissPrompt()
    }
}
