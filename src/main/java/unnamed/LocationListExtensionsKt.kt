/*
 * Binds location rows to a RecyclerView. The first call installs a linear layout manager and
 * adapter, and later calls reuse the adapter.
 */
@file:JvmName("LocationListExtensionsKt")

package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setLocationList(list: List<LocationFilterViewModel.LocationUiModel>?, locationRowListener: ItemChangeListener) {
    if(adapter == null){
        layoutManager = LinearLayoutManager(context)
        adapter = LocationListAdapter(list.orEmpty(), locationRowListener)
    }else{
        (adapter as LocationListAdapter).run{
            // A null list keeps the current items; otherwise a copy replaces them, and the
            // listener is updated either way.
            list?.toList()?.let { items = it }
            setListener(locationRowListener)
        }
    }
}
