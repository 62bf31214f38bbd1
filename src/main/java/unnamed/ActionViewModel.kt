/*
 * Exposes actionEvent, a Unit-payload SingleEvent that fire triggers with each call.
 */
package unnamed

class ActionViewModel : BaseViewModel() {
    val actionEvent = SingleEvent<Unit>()

    fun fire() {
        actionEvent.trigger()
    }
}
