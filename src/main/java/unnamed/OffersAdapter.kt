/*
 * RecyclerView adapter listing available offers. Each row inflates an item binding and receives
 * its offer plus the shared selection listener. Assigning a new offers list refreshes the whole
 * list.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.EvviRex.pt.databinding.ItemAvailableOfferBinding
import kotlin.properties.Delegates
import unnamed.AvailableOffersViewModel.AvailableOfferUI as AvailableOfferUi
import unnamed.AvailableOffersViewModel.OfferSelectionListener

class OffersAdapter(
    offersList: List<AvailableOfferUi>,
    var listener: OfferSelectionListener?
) : RecyclerView.Adapter<OffersAdapter.OfferViewHolder>() {
    /**
     * Every assignment, even of the same list, calls notifyDataSetChanged; changes made inside the
     * existing list are not observed.
     */
    var offers by Delegates.observable(offersList) { _, _, _ -> notifyDataSetChanged() }
    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        // getOrNull leaves the holder unbound if the position is out of range.
        offers.getOrNull(position)?.let { holder.bind(it, listener) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemAvailableOfferBinding.inflate(inflater, parent, false)
        return OfferViewHolder(binding)
    }

    override fun getItemCount(): Int = offers.size
    class OfferViewHolder(val binding: ItemAvailableOfferBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AvailableOfferUi, listener: OfferSelectionListener?) {
            binding.offer = item
            binding.listener = listener
            // Applies bindings now so a recycled row shows the new offer before layout.
            binding.executePendingBindings()
        }
    }
}
