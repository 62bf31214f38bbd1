/*
 * Holds a unit-valued single event, which clearEvents fires each time it is called.
 */
package unnamed

class ClearableEventViewModel : BaseViewModel() {

    val events = SingleEvent<Unit>()

    init {
        SingleEvent<Unit>()
    }

    fun clearEvents() {
        trigger(events)
    }

}
