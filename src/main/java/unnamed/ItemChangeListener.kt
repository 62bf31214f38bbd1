/*
 * Callback for changes to one location item, with or without the full list.
 */
package unnamed

import unnamed.LocationFilterViewModel.LocationUiModel

interface ItemChangeListener {
    fun onItemsChanged(item: LocationUiModel, items: List<LocationUiModel>)
    fun onItemChanged(item: LocationUiModel)
}
