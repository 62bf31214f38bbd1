package unnamed

class FallbackViewModel : BaseViewModel() {
    // Event instances are created but not kept
    init {
        // Each event is created and dropped, so nothing can subscribe to it.
        SingleEvent<Unit>()
        SingleEvent<Unit>()
        SingleEvent<Unit>()
    }
}
