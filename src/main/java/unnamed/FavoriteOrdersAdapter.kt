/*
 * Shows FavoriteOrder rows in a RecyclerView through data-bound row_favorite layouts. Each bound
 * row sends delete, edit and select button taps to the optional listener. Tapping the row
 * container instead goes to setSelectedPosition, which keeps selection in the FavoriteOrder
 * objects' isSelected flags and redraws the whole list.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.EvviRex.pt.R
import com.jalroza.domain.models.FavoriteOrder

class FavoriteOrdersAdapter(var favoriteOrders: List<FavoriteOrder>, private val listener: FavoriteOrderListener?) : RecyclerView.Adapter<FavoriteOrdersAdapter.FavoriteOrderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteOrderViewHolder =
            FavoriteOrderViewHolder(
                    DataBindingUtil.inflate(
                            LayoutInflater.from(parent.context),
                            R.layout.row_favorite,
                            parent,
                            false))

    override fun getItemCount(): Int = favoriteOrders.size

    override fun onBindViewHolder(holder: FavoriteOrderViewHolder, position: Int) {
        holder.bind(favoriteOrders[position], listener)
    }

    inner class FavoriteOrderViewHolder(val binding: RowFavoriteBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(favoriteOrder: FavoriteOrder, favoriteListener: FavoriteOrderListener?) {
            binding.favoriteOrder = favoriteOrder
            binding.favoriteContainer.setOnClickListener {
                // adapterPosition is read when the tap happens rather than captured at bind time,
                // so it matches the row's current place. NO_POSITION, which the row can report
                // while it is being removed or rebound, is skipped to avoid indexing the list with
                // -1.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    setSelectedPosition(position)
                }
            }
            binding.deleteButton.setOnClickListener { favoriteListener?.onFavoriteDeleted(favoriteOrder) }
            binding.editButton.setOnClickListener { favoriteListener?.onFavoriteEdited(favoriteOrder) }
            binding.selectButton.setOnClickListener { favoriteListener?.onFavoriteSelected(favoriteOrder) }
            // Applies the new favoriteOrder to the views at once, so a recycled row does not
            // briefly show the previous order.
            binding.executePendingBindings()
        }
    }

    /**
     * Clears every flag first, so at most one order stays selected; position must be a valid index
     * into favoriteOrders. notifyDataSetChanged rebinds all rows, so the previously selected row
     * also redraws.
     */
    fun setSelectedPosition(position: Int) {
        favoriteOrders.forEach { itFavOrder ->
            itFavOrder.isSelected = false
        }
        favoriteOrders[position].isSelected = true
        notifyDataSetChanged()
    }
}
