/*
 * RecyclerView adapter that inflates item_discount through data binding and binds each
 * DiscountDisplay from a nullable list to a DiscountViewHolder.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.EvviRex.pt.R

class DiscountAdapter(private var items: List<DiscountDisplay>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only replaces the list reference; this method sends no change notification to the
     * RecyclerView.
     */
    fun setItems(items: List<DiscountDisplay>?) {
        this.items = items
    }


    /**
     * A null list is shown as zero rows.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items?.run {
            val item = this[position] ?: return
            (holder as DiscountViewHolder).bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemDiscountBinding>(LayoutInflater.from(parent.context), R.layout.item_discount, parent, false)
        return DiscountViewHolder(binding)
    }

    class DiscountViewHolder(val binding: ItemDiscountBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DiscountDisplay) {
            binding.item = item
            // Applies the binding at once instead of on the next frame, so a recycled row does not
            // briefly show its previous item.
            binding.executePendingBindings()
        }
    }
}
