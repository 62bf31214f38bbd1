/*
 * Exposes two unit events that the fire methods emit through trigger.
 */
package unnamed

class EventViewModel : BaseViewModel() {

    val first = EventLiveData<Unit>()

    val second = EventLiveData<Unit>()

    fun fireFirst() {
        trigger(first)
    }

    fun fireSecond() {
        trigger(second)
    }
}
