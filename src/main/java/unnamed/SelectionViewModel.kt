/*
 * Watches an option group. Each emission records the selected id, and refreshSelection fires
 * selectionChanged when the current selection differs from that record or a previous selection
 * gets restored.
 */
package unnamed

class SelectionViewModel : BaseViewModel() {

    val itemsState = MutableValueLiveData<DetailViewModel.OptionGroupUI>()
    val selectionChanged = SingleEvent<Unit>()
    private var pendingId: Long? = null

    init {
        addDisposable(itemsState.toObservable().subscribe {
            it.options
                .firstOrNull { o -> o.selected }
                ?.let { selected -> pendingId = selected.id }
        })
    }

    fun refreshSelection() {
        itemsState.value?.apply {
            this.options.firstOrNull { it.selected }?.let {
                if (it.id != pendingId) {
                    selectionChanged.trigger()
                }
            }
        }

        // Clearing here means a later call without a new emission fires whenever an option with a
        // non-null id is selected.
        pendingId = null

        // Fires again and reselects the first previousSelected option; other options keep their
        // flags.
        if (this.itemsState.value?.options?.count { it.previousSelected } ?: 0 > 0) {
            selectionChanged.trigger()
            this.itemsState.value?.apply {
                this.options.firstOrNull { it.previousSelected }?.selected = true
            }
        }
    }
}
