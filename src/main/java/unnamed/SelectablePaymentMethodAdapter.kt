/*
 * Shows payment methods in a RecyclerView, marks the selected ones and reports taps to a listener.
 * Each row is bound through ItemPaymentMethodBinding. Whether a row looks selected comes from
 * selectedIds when that is set, and otherwise from the item's own isSelected flag. A tap computes
 * the new list of selected account ids, passes it to selectCallback and then redraws every row.
 * Row ids and selection keys both come from accountId, and removeListener drops a row by position.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.Selection
import androidx.recyclerview.widget.RecyclerView
import com.EvviRex.pt.R

class SelectablePaymentMethodAdapter(
    var paymentMethodList: List<PaymentMethodViewModel.PaymentMethodUI>,
    var selectCallback: PaymentMethodViewModel.PaymentMethodListener?
) : RecyclerView.Adapter<SelectablePaymentMethodAdapter.PaymentMethodHolder>() {

    /**
     * Once set, it alone decides which rows look selected: an empty Selection shows none selected
     * even if items have isSelected true. While it is null, each item's isSelected decides, with
     * null read as false.
     */
    var selectedIds: Selection<Long>? = null

    /**
     * Stable ids let the selection library keep its keys across data changes.
     */
    init {
        // Required to use stable Ids
        setHasStableIds(true)
    }

    /**
     * Replaces the listener that taps report to; with null, a tap only redraws the rows.
     */
    fun setSelectionCallback(header: PaymentMethodViewModel.PaymentMethodListener?) {
        selectCallback = header
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectablePaymentMethodHolder {

        // create a new view
        val binding = ItemPaymentMethodBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        // viewType is ignored, so every row gets this holder type, which is the only type
        // onBindViewHolder binds.
        return SelectablePaymentMethodHolder(binding)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: PaymentMethodHolder, position: Int) {

        when (holder) {
            is SelectablePaymentMethodHolder -> {
                // getOrNull leaves the row unbound when the position is outside the list instead
                // of throwing.
                paymentMethodList.getOrNull(position)?.also { item ->
                    val selected = selectedIds?.contains(paymentMethodList[position].accountId) ?: (item.isSelected == true)
                    holder.bindItem(item, selected)
                    // A tap toggles the row: the view model's listener gets the selection as it becomes.
                    holder.itemView.setOnClickListener {
                        val ids = paymentMethodList.filter { it.isSelected == true }.mapNotNull { it.accountId }
                        // The new id list is built from the items' isSelected flags, not from
                        // selectedIds. With A and C selected, tapping B reports (B, true, [A, C,
                        // B]) and tapping A reports (A, false, [C]).
                        selectCallback?.onPaymentSelected(item.accountId, !selected, if (selected) ids.filter { it != item.accountId } else ids + listOfNotNull(item.accountId))
                        // The adapter changes neither paymentMethodList nor selectedIds here, so
                        // the redraw shows a new state only after the listener or its caller has
                        // updated them.
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    val removeListener = object : PositionListener {
        override fun onPositionChanged(position: Int) {
            // A new list is built without the row, because the current list may be read-only, and
            // only that position is then notified.
            paymentMethodList = paymentMethodList.toMutableList().also { it.removeAt(position) }
            // The position must lie inside the list, or removeAt throws. notifyItemRemoved lets
            // later rows shift up without a full rebind.
            notifyItemRemoved(position)
        }
    }

    /**
     * An item with a null id falls back to the default id, which is not stable across changes.
     */
    override fun getItemId(position: Int): Long {
        return paymentMethodList[position].accountId ?: super.getItemId(position)
    }

    /**
     * Reads the current list, so it agrees with the removal above.
     */
    override fun getItemCount() = paymentMethodList.size

    abstract class PaymentMethodHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun getItemKey(): ItemDetailsLookup.ItemDetails<Long>
    }

    class SelectablePaymentMethodHolder(
        val binding: ItemPaymentMethodBinding
    ) : PaymentMethodHolder(binding.root) {

        /**
         * The selection key must be the same id getItemId returns, or selection state points at
         * the wrong row. A null item or id gives 0.
         */
        override fun getItemKey() = object : ItemDetailsLookup.ItemDetails<Long>() {
            // adapterPosition is RecyclerView.NO_POSITION when the holder is not tied to a
            // position, such as while it is being removed.
            override fun getPosition(): Int = adapterPosition
            override fun getSelectionKey(): Long? = binding.item?.accountId ?: 0
        }

        /**
         * sets the payment method item to be displayed
         */
        fun bindItem(
            item: PaymentMethodViewModel.PaymentMethodUI,
            selected: Boolean
        ) {
            binding.item = item
            binding.paymentMethodContainer.isActivated = selected
            // INVISIBLE rather than GONE keeps the check's space, so the row's layout does not
            // shift when selection changes.
            binding.selectedCheck.visibility = if (selected) View.VISIBLE else View.INVISIBLE
            // Binding runs at once so the row shows its new item this frame, not on the next frame
            // with stale content.
            binding.executePendingBindings()
            // The role description is reapplied on each bind, so a recycled row still carries it.
            DisplayUtils.setButtonRoleDescription(binding.paymentMethodContainer, binding.root.context.getString(R.string.selectable_item))
        }

    }
}
