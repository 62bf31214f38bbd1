package unnamed

import com.jalroza.domain.utils.preferences.PreferencesInterface

class CurbsideLocationViewModel : BaseViewModel() {

    private val preferences: PreferencesInterface by inject()
     val permissionRequestEvent = SingleEvent<Unit>()
     val dismissEvent = SingleEvent<Unit>()

    /**
     * Runs once per ViewModel instance, so recreating it counts as another prompt.
     */
    init {
        // Update prompt count immediately when ViewModel is initialized
        preferences.setCurbsideLocationPermissionPromptCount(
            preferences.getCurbsideLocationPermissionPromptCount() + 1
        )
        // Mark that the prompt has been seen this session
        preferences.setWasCurbsideLocationPromptSeenThisSession(true)
    }

    fun emitPermissionRequest() {
        trigger(permissionRequestEvent)
    }

    /**
     * Pins the count at 2 and records acceptance so the prompt logic treats it as handled.
     */
    fun dismissPrompt() {
        trigger(dismissEvent)
        preferences.setCurbsideLocationPermissionPromptCount(2L)
        preferences.setAcceptedLocationPermission(true)
    }
}
