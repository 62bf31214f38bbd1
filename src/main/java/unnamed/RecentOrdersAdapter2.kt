/*
 * Shows OrderDetails in row_recent rows. Selection is stored in each order's isSelected flag and
 * rendered by the binding. Tapping a row selects that order and clears the others. The reorder and
 * details buttons pass the bound order to the optional listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.EvviRex.pt.R
import com.EvviRex.pt.databinding.RowRecentBinding
import com.jalroza.domain.models.OrderDetails

class RecentOrdersAdapter2(
    recentOrders: List<OrderDetails>,
    private val listener: RecentOrderListener?
) : RecyclerView.Adapter<RecentOrdersAdapter2.OrderViewHolder>() {

    /**
     * Assigning a new list here does not notify the adapter.
     */
    var orders: List<OrderDetails> = recentOrders

    override fun getItemCount(): Int = orders.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<RowRecentBinding>(layoutInflater,
            R.layout.row_recent, parent, false)
        return OrderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        holder.bind(orders[position], listener)
    }

    inner class OrderViewHolder(val binding: RowRecentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            recentOrder: OrderDetails,
            listener: RecentOrderListener?
        ) {
            binding.recentOrder = recentOrder

            binding.row.setOnClickListener {
                // Read at click time, because the bound position can shift. It is NO_POSITION
                // while the holder is detached or awaiting layout.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    setSelectedPosition(position)
                }
            }

            binding.reorderButton.setOnClickListener {
                listener?.onReorderClicked(recentOrder)
            }

            binding.detailsButton.setOnClickListener {
                listener?.onDetailsClicked(recentOrder)
            }

            // Applies the new order at once, so a recycled row does not briefly show the previous
            // order.
            binding.executePendingBindings()
        }
    }

    /**
     * For example, selecting 2 in a three-order list clears orders 0 and 1 and sets 2. The whole
     * list is redrawn because the previously selected row could be anywhere.
     */
    fun setSelectedPosition(position: Int) {
        orders.forEach {
            it.isSelected = false
        }
        orders[position].isSelected = true
        notifyDataSetChanged()
    }
}
