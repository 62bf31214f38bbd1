/*
 * Shows recent orders in a RecyclerView, binding each one through data binding together with any
 * parking spot saved for it. A tap on a row reports the order as selected, and its order-again
 * button reports it as updated along with that spot.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.EvviRex.pt.R
import com.jalroza.domain.models.CurbsideOrderInfo
import com.jalroza.domain.models.OrderDetails

class RecentOrdersAdapter (var recentOrders: List<OrderDetails>, val orderListener: OrderDetailsListener, val curbsideInfos: ArrayList<CurbsideOrderInfo>?) : RecyclerView.Adapter<RecentOrdersAdapter.RecentOrderViewHolder>() {

    override fun onBindViewHolder(holder: RecentOrderViewHolder, position: Int) {
        val recentOrder = recentOrders[position]
        holder.bind(recentOrder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentOrderViewHolder {
        val binding = DataBindingUtil.inflate<RecentOrderBinding>(LayoutInflater.from(parent.context), R.layout.item_home_recent_orders, parent, false)
        return RecentOrderViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return recentOrders.size
    }

    inner class RecentOrderViewHolder(val binding: RecentOrderBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(recentOrder: OrderDetails) {

            binding.order = recentOrder
            // Takes the first curbside entry whose orderId equals the order's oloId and that has a
            // submitted spot; with no list or no match, the slot is null.
            val savedParkingSlot = curbsideInfos?.find { curbsideOrderInfo ->
                curbsideOrderInfo.orderId == recentOrder.oloId && curbsideOrderInfo.parkingSpotSubmitted != null
            }?.parkingSpotSubmitted

            binding.parkingSlot = savedParkingSlot
            itemView.setOnClickListener {
                orderListener.onOrderSelected(recentOrder)
            }

            binding.btnOrderAgain.setOnClickListener {
                orderListener.onOrderUpdated(recentOrder, savedParkingSlot)
            }

            // Applies the bindings now rather than on the next frame, so a recycled row never
            // briefly shows the previous order.
            binding.executePendingBindings()
        }
    }
}
