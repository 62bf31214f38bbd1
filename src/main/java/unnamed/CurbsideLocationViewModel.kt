package unnamed

import com.jalroza.domain.utils.preferences.PreferencesInterface
import org.koin.core.inject

class CurbsideLocationViewModel : BaseViewModel() {

    private val preferences: PreferencesInterface by inject()
     val permissionRequestEvent = SingleEvent<Unit>()
     val dismissEvent = SingleEvent<Unit>()

    /**
     * Runs once per ViewModel instance, so recreating it counts as another prompt.
     */
    init {
        // Update prompt count immediately when ViewModel is initialized
        preferences.curbsideLocationPermissionPromptCount =
            preferences.curbsideLocationPermissionPromptCount + 1

        // Mark that the prompt has been seen this session
        preferences.wasCurbsideLocationPromptSeenThisSession = true
    }

    fun emitPermissionRequest() {
        trigger(permissionRequestEvent)
    }

    /**
     * Pins the count at 2 and records acceptance so the prompt logic treats it as handled.
     */
    fun dismissPrompt() {
        trigger(dismissEvent)
        preferences.curbsideLocationPermissionPromptCount = 2L
        preferences.isAcceptedLocationPermission = true
    }
}
