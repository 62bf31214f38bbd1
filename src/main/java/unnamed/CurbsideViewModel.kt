/*
 * Records a curbside handoff choice. It stores a prompt count in preferences, logs an analytics
 * event, then emits the curbside API string through handoffMethod, wrapped in a BehaviorRelay.
 */
package unnamed

import com.jalroza.domain.utils.preferences.PreferencesInterface
import unnamed.BehaviorRelay
import org.koin.core.inject

class CurbsideViewModel : BaseViewModel() {

    private val preferences: PreferencesInterface by inject()

    val events: EventLiveData<Unit> = EventLiveData()
    val handoffMethod: EventLiveData<BehaviorRelay<String>> = EventLiveData()

    fun clearEvents() {
        trigger(events)
    }

    fun selectCurbside(){
        // Sets a fixed count of 2 rather than incrementing the stored value.
        preferences.curbsidePromptCount = 2
        trackHandoffMethodSelected()
        triggerWith(handoffMethod, BehaviorRelay.createDefault(FulfillmentType.CURBSIDE.apiString))
    }

    private fun trackHandoffMethodSelected(){
        val properties = HashMap<String, String>()
        properties["Handoff Method"] = "Curbside"
        analytics.logEvent("Handoff Method Selected", properties)
    }
}
