/*
 * RecyclerView adapter that shows environment entries through data binding, giving each row its
 * item and the shared change listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.EnvironmentSelector.EnvironmentChangeListener
import unnamed.EnvironmentSelector.EnvironmentUI

/**
 * Both properties can be reassigned, but assigning them does not notify the adapter, so the caller
 * must call a notify method to refresh the rows.
 */
class ItemListAdapter(var dataset: List<EnvironmentUI>,
                      var listener : EnvironmentChangeListener?
) :
        RecyclerView.Adapter<ItemListAdapter.ItemViewHolder>() {

    class ItemViewHolder(private val binding: ItemEnvironmentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: EnvironmentUI, listener: EnvironmentChangeListener?) {
            binding.setItem(item)
            binding.setListener(listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = ItemEnvironmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(dataset[position], listener)
    }

    override fun getItemCount() = dataset.size
}
