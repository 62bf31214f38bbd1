/*
 * Shows a list of delivery addresses in a RecyclerView, inflating one bound row per address and
 * passing row taps to the optional listener. The adapter owns the current list in addresses.
 * removeCallback drops a position from it and tells the RecyclerView, and getItemId takes the
 * address id from the same list, falling back to the default id when it is null.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class AddressListAdapter(
        addressList: List<AddressListViewModel.DeliveryAddressUI>,
        var listener: AddressListViewModel.AddressActionListener?
) : RecyclerView.Adapter<AddressListAdapter.AddressViewHolder>() {

    var addresses = addressList

    /**
     * Removal builds a new list without the entry instead of changing the old one in place, and a
     * position outside the list makes removeAt throw.
     */
    val removeCallback: PositionListener = object : PositionListener {
        override fun onPositionChanged(position: Int) {
            addresses = addresses.toMutableList().also {
                it.removeAt(position)
            }
            notifyItemRemoved(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        return AddressViewHolder(
                ItemAddressBinding.inflate
                (LayoutInflater.from(parent.context),
                        parent,
                        false)
        )
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        addresses.getOrNull(position)?.let { item ->
            holder.bind(item, listener)
        }
    }

    override fun getItemCount(): Int {
        return addresses.size
    }

    override fun getItemId(position: Int): Long {
        return addresses[position].id ?: super.getItemId(position)
    }

    class AddressViewHolder(
            val binding: ItemAddressBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
                item: AddressListViewModel.DeliveryAddressUI,
                listener: AddressListViewModel.AddressActionListener?
        ) {
            binding.apply {
                this.item = item
                executePendingBindings()
                root.setOnClickListener {
                    // An address with a null id is reported as 0.
                    listener?.onSelect(item.id ?: 0)
                }
            }
        }
    }
}
