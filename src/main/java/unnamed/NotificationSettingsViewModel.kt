/*
 * Backs a notification settings screen with observable flags for email, loyalty push, device push
 * and SMS subscriptions. loadSubscriptions fetches the profile and fills the flags through
 * applySubscriptions. onSaveSubscriptions and sendSubscriptionUpdate send the flags back: they
 * fetch a token first, then send it with the email and loyalty push values. An optional permission
 * callback, installed by setPermissionCheck, decides whether loyalty push may stay on, and when it
 * refuses, a dialog model goes out through dialogEvent. clearUserData wipes auth tokens, push
 * state and analytics and fires resetEvent.
 */
package unnamed

import androidx.databinding.ObservableBoolean
import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.config.ConfigHelperInterface
import com.jalroza.domain.utils.preferences.PreferencesInterface
import org.koin.core.inject

class NotificationSettingsViewModel : BaseViewModel() {
    // dependencies resolved lazily through Koin
    val sessionStore: StringStore by inject()
    val profileUseCase: GetProfileUseCase by inject()
    val subscriptionUpdateUseCase: NotificationSettingsUseCase by inject()
    val fcmTokenUseCase: TokenUseCase by inject()
    val configHelper: ConfigHelperInterface by inject()
    val preferences: PreferencesInterface by inject()
    val promptManager: NotificationHandler by inject()

    val emailSubscribed = ObservableBoolean()
    val loyaltyPushSubscribed = ObservableBoolean()
    val pushEnabled = ObservableBoolean()
    val smsSubscribed = ObservableBoolean(false)
    val locationPermissionGranted = ObservableBoolean()
    /**
     * Starts true and is cleared only in handleNotificationPrompt, when a permission check exists
     * and passes.
     */
    val permissionPending = ObservableBoolean(true)
    /**
     * Set true after a successful profile load and false on a 401 error.
     */
    val loadingState2 = ObservableBoolean(false)
    /**
     * Reading configHelper here resolves the injected helper during construction, so the flag
     * holds the debug state at creation time.
     */
    val debugMode = ObservableBoolean(configHelper.isDebug())

    init {
        // queried once more; the result is not used
        configHelper.isDebug()
    }

    val envSwitchEvent = EventLiveData<Unit>()
    val resetEvent = EventLiveData<Unit>()
    val notificationEvent = EventLiveData<Unit>()
    val settingsEvent = EventLiveData<Unit>()

    /**
     * A null check means none was set. applySubscriptions treats null as granted,
     * handleNotificationPrompt treats it as refused, and onSaveSubscriptions lets the save
     * proceed.
     */
    private var notificationPermissionCheck: (() -> Boolean)? = null

    init {
        // The listeners registered here have empty bodies, so changes to these three flags run no
        // code of this class.
        locationPermissionGranted.addOnPropertyChanged(NoOpToggleListenerOne)
        loyaltyPushSubscribed.addOnPropertyChanged(NoOpToggleListenerTwo)
        pushEnabled.addOnPropertyChanged(NoOpToggleListenerThree)
    }

    // change listeners that ignore the new value
    object NoOpToggleListenerOne : (ObservableBoolean) -> Unit {

        fun onValueChanged(observable: ObservableBoolean) {
        }

        /**
         * Forwards each change to onValueChanged, whose body is empty.
         */
        override fun invoke(observable: ObservableBoolean) {
            onValueChanged(observable)
        }
    }

    object NoOpToggleListenerTwo : (ObservableBoolean) -> Unit {

        fun onValueChanged(observable: ObservableBoolean) {
        }

        override fun invoke(observable: ObservableBoolean) {
            onValueChanged(observable)
        }
    }

    object NoOpToggleListenerThree : (ObservableBoolean) -> Unit {

        fun onValueChanged(observable: ObservableBoolean) {
        }

        override fun invoke(observable: ObservableBoolean) {
            onValueChanged(observable)
        }
    }

    fun openEnvSwitch() {
        envSwitchEvent.trigger()
    }

    fun loadSubscriptions() {
        val params = GetProfileUseCase.ProfileRequest()
        // The subscription goes to addDisposable. Only success and error statuses are acted on,
        // and any other status is ignored.
        addDisposable(profileUseCase.execute(params).subscribe { status ->
            if (status is Status.OnSuccess) {
                // A success from profileUseCase is expected to carry a ProfileResponse; any
                // other value throws on the cast.
                applySubscriptions(status.value)
            } else if (status is Status.OnError) {
                var shouldReportError = true
                // The error code is compared as text. Code 401 clears the loading flag, syncs
                // pushEnabled with the prompt manager and reports nothing, while code 500 reaches
                // handleError.
                if (status.error.code.toString() == "401") {
                    loadingState2.set(false)
                    val prompt = promptManager.getBuilder()
                    // When getBuilder returns null, device push is shown as off.
                    pushEnabled.set(prompt?.isEnabled() ?: false)
                    shouldReportError = false
                }

                if (shouldReportError) {
                    handleError(status.error)
                }
            }
        })
    }

    private fun applySubscriptions(result: GetProfileUseCase.ProfileResponse) {
        loadingState2.set(true)
        emailSubscribed.set(result.profile.emailSubscription ?: false)
        val permission: (() -> Boolean)? = notificationPermissionCheck

        // Worked example: with no check set, permission counts as granted, so a profile value of
        // true turns the toggle on. With a check returning false, the toggle stays off whatever
        // the profile says. A null profile value also counts as off.
        val permissionGranted = if (permission == null) true else permission()
        var mainAppPushEnabled = if (permissionGranted && (result.profile.loyaltyPushSubscription ?: false)) true else false
        loyaltyPushSubscribed.set(mainAppPushEnabled)

        val prompt = promptManager.getBuilder()
        pushEnabled.set(prompt?.isEnabled() ?: false)
        smsSubscribed.set(result.profile.smsSubscription ?: false)
    }

    /**
     * If the check exists and passes, the pending flag is cleared and the prompt manager is synced
     * with pushEnabled. Otherwise device push is switched off and the notification dialog is
     * shown.
     */
    fun handleNotificationPrompt() {
        val notification: (() -> Boolean)? = notificationPermissionCheck
        if (notification != null && notification()) {
            permissionPending.set(false)
            promptManager.setEnabled(pushEnabled.get())
            if (pushEnabled.get()) {
                preferences.notificationPromptShownThisSession = true
                // Stores the fixed value 2 rather than incrementing the stored count.
                preferences.notificationPromptCount = 2L
            }
        } else {
            pushEnabled.set(false)
            showNotificationDialog()
        }
    }

    /**
     * Sends the current flags without the permission check that onSaveSubscriptions applies.
     */
    fun sendSubscriptionUpdate() {
        updateSubscriptions(emailSubscribed.get(), loyaltyPushSubscribed.get())
    }

    /**
     * A save is aborted only when loyalty push is on and a set check returns false. In that case
     * the toggle is turned off, the dialog is shown and nothing is sent.
     */
    fun onSaveSubscriptions() {
        val toggleEnabled = loyaltyPushSubscribed.get()
        if (toggleEnabled) {
            val notification: (() -> Boolean)? = notificationPermissionCheck
            if (notification != null && !notification()) {
                loyaltyPushSubscribed.set(false)
                showNotificationDialog()
                return
            }
        }

        updateSubscriptions(emailSubscribed.get(), loyaltyPushSubscribed.get())
    }

    fun onPermissionRequested() {
        showPermissionDialog()
    }

    /**
     * Passing null removes the check. Each caller reads the field again at call time, so the
     * change takes effect on the next call.
     */
    fun setPermissionCheck(permissionCheck: (() -> Boolean)?) {
        this.notificationPermissionCheck = permissionCheck
    }

    fun showPermissionDialog() {
        // The first callback fires notificationEvent, and the second and third callbacks both fire
        // settingsEvent.
        val model = UpgradeDialogModel(
            StringResourceFactory(PermissionDialogText.PERMISSION_TITLE),
            StringResourceFactory(PermissionDialogText.PERMISSION_MESSAGE),
            StringResourceFactory(PermissionDialogText.PERMISSION_POSITIVE),
            StringResourceFactory(PermissionDialogText.PERMISSION_NEGATIVE),
            object : () -> Unit {
                override fun invoke() {
                    notificationEvent.trigger()
                }
            },
            object : () -> Unit {
                override fun invoke() {
                    settingsEvent.trigger()
                }
            },
            object : () -> Unit {
                override fun invoke() {
                    settingsEvent.trigger()
                }
            }
        )
        dialogEvent.triggerWith(model)
    }

    fun showNotificationDialog() {
        // This dialog model has a single callback, which fires notificationEvent.
        val model = UpgradeDialogModel(
            StringResourceFactory(NotificationKey.NOTIFICATION_TITLE),
            StringResourceFactory(NotificationKey.NOTIFICATION_MESSAGE),
            StringResourceFactory(NotificationKey.NOTIFICATION_POSITIVE),
            StringResourceFactory(NotificationKey.NOTIFICATION_NEGATIVE),
            object : () -> Unit {
                override fun invoke() {
                    notificationEvent.trigger()
                }
            }
        )
        dialogEvent.triggerWith(model)
    }

    /**
     * Runs two steps in sequence: the token request must finish before the settings request is
     * built with its token. Errors go to subscribeHandlingErrors, and the update's result is
     * ignored. The SMS flag is not sent.
     */
    fun updateSubscriptions(email: Boolean, loyaltyPush: Boolean) {
        fcmTokenUseCase.execute(TokenUseCase.TokenRequest()).subscribeHandlingErrors { response: TokenUseCase.TokenResponse ->
            logger.d(getTag(), "FCM Token: " + response.token)
            subscriptionUpdateUseCase.execute(NotificationSettingsUseCase.Request(email, loyaltyPush, response.token))
                .subscribeHandlingErrors { }
        }
    }

    /**
     * Tokens are cleared by storing empty strings. The cart is reset only when a current user
     * exists. The prompt manager is cleared, then disabled, and resetEvent fires before the
     * analytics calls.
     */
    fun clearUserData() {
        sessionStore.setAuthToken("")
        sessionStore.setOrderingAuthToken("")
        preferences.isLoyaltyPushAccepted = false
        if (UserSessionHolder.currentUser() != null) {
            CartManager.getInstance().reset()
        }
        promptManager.clear()
        promptManager.setEnabled(false)
        resetEvent.trigger()
        clearAppCaches()
    }

    /**
     * Calls logout before reset on the analytics object.
     */
    fun clearAppCaches() {
        analytics.logout()
        analytics.reset()
    }
}
