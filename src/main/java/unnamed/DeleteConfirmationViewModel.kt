/*
 * View model exposing separate one-shot events for a yes or a no answer.
 */
package unnamed

class DeleteConfirmationViewModel : BaseViewModel() {
    val yesEvent = EventLiveData<Unit>()
    val noEvent = EventLiveData<Unit>()

    fun sendYesEvent() {
        yesEvent.trigger()
    }

    fun sendNoEvent() {
        noEvent.trigger()
    }
}
