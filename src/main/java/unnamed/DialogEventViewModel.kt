/*
 * Holds three one-shot signals for pickup, curbside and delivery; each fire method triggers only
 * its own signal, so each observer reacts to one choice.
 */
package unnamed

class DialogEventViewModel : BaseViewModel() {
    val pickupSignal = SingleEvent<Unit>()
    val curbsideSignal = SingleEvent<Unit>()
    val deliverySignal = SingleEvent<Unit>()

    fun firePickupSignal() {
        trigger(pickupSignal)
    }

    fun fireCurbsideSignal() {
        trigger(curbsideSignal)
    }

    fun fireDeliverySignal() {
        trigger(deliverySignal)
    }
}
