/*
 * Lists the products of a favorite order in a RecyclerView, one row_favorite_order_details row per
 * product. The adapter keeps the products in orderDetails, which callers can replace. getItemCount
 * reads that list's size, and onBindViewHolder skips a position outside the list. Otherwise it
 * sets the product on the row's binding and runs the pending bindings at once, so the row shows
 * the new data before it is drawn.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.EvviRex.pt.R
import com.jalroza.domain.models.FavoriteOrderProduct

class FavoriteOrderAdapter(
        orderDetails: List<FavoriteOrderProduct>) : RecyclerView.Adapter<FavoriteOrderAdapter.FavoriteOrderViewHolder>() {

        var orderDetails: List<FavoriteOrderProduct> = orderDetails

        override fun onBindViewHolder(holder: FavoriteOrderViewHolder, position: Int) {
                orderDetails.getOrNull(position)?.also {
                        holder.bind(it)
                }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteOrderViewHolder {
                return FavoriteOrderViewHolder(DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.row_favorite_order_details,
                        parent,
                        false
                ))
        }


        class FavoriteOrderViewHolder(val binding: RowFavoriteOrderDetailsBinding) : RecyclerView.ViewHolder(binding.root) {

                fun bind(item: FavoriteOrderProduct) {
                        binding.item = item
                        binding.executePendingBindings()
                }
        }

        override fun getItemCount(): Int {
                return orderDetails.size
        }
}
