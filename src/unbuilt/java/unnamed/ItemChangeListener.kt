package unnamed

interface ItemChangeListener {
    fun onItemsChanged(item: LocationUiModel, items: List<LocationUiModel>)
    fun onItemChanged(item: LocationUiModel)
}
