/*
 * Binds a delivery-address list to a RecyclerView. The first call builds the layout manager, the
 * adapter and the swipe-to-delete helper. Later calls only put the new data and listener into the
 * existing adapter.
 */
package unnamed

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.EvviRex.pt.R

fun RecyclerView.setAddressList(
    addressList: List<AddressListViewModel.DeliveryAddressUI>, listener: AddressListViewModel.AddressActionListener?
) {
    // A null adapter marks the first binding, so the ItemTouchHelper is attached only once and
    // repeated calls do not stack swipe handlers.
    if (adapter == null) {
        val context = context
        this.layoutManager = LinearLayoutManager(context)
        adapter = AddressListAdapter(addressList, listener)
        adapter.let {
            it as AddressListAdapter

            val deleteIcon = ContextCompat.getDrawable(context, R.drawable.ic_delete)
            val deleteBackgroundColor = ContextCompat.getColor(context, R.color.faded_red)
            val swipeHandler = AddressSwipeCallback(it, deleteIcon, deleteBackgroundColor, listener)
            val itemTouchHelper = ItemTouchHelper(swipeHandler)
            itemTouchHelper.attachToRecyclerView(this)
        }
    } else {
        (adapter as? AddressListAdapter)?.apply {
            this.addresses = addressList
            this.listener = listener
            // The whole list is replaced, so the adapter does a full refresh rather than
            // item-level updates.
            notifyDataSetChanged()
        }
    }
}
