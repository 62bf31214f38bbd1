/*
 * Binds an environment list and its listener to a recycler view, reusing an existing adapter when
 * there is one.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.EnvironmentSelector.EnvironmentChangeListener
import unnamed.EnvironmentSelector.EnvironmentUI

fun RecyclerView.setEnvironments(
    environmentList: List<EnvironmentUI>,
    listener: EnvironmentChangeListener?
) {
    // An existing adapter of another type is left untouched, and no new adapter is created.
    adapter?.also {
        if (it is ItemListAdapter) {
            it.dataset = environmentList
            it.listener = listener
        }
    } ?: run {
        // A vertical linear layout manager is installed only when no adapter exists yet.
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = ItemListAdapter(environmentList, listener)
    }
}
