/*
 * Renders each handoff method as a row and decides, on every bind, whether that row is the
 * selected one. The selection is selectedMethod once a click sets it; until then it is a default
 * taken from the two flags. A click stores the item, tells the listener and rebinds every row, so
 * exactly one row shows as selected.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.EvviRex.pt.R
import unnamed.HandoffBottomSheetViewModel.MethodSelectionListener

/**
 * The handoff methods side by side, for regular display and font sizes; the one a click or the
 * default (curbside, then pickup, then delivery) chooses is shown selected, as the vertical
 * adapter shows it, and told to the listener.
 */
internal class HorizontalHandoffMethodAdapter(
    private var handoffMethods: List<FulfillmentType>,
    methodSelectionListener: MethodSelectionListener?,
    var selectedMethod: FulfillmentType?,
    var curbsideSelected: Boolean,
    var pickupSelected: Boolean
) : RecyclerView.Adapter<HorizontalHandoffMethodAdapter.HandoffMethodViewHolder>() {

    var selectionListener = methodSelectionListener

    fun setHandoffMethods(methods: List<FulfillmentType>) {
        handoffMethods = methods
    }

    override fun onBindViewHolder(holder: HandoffMethodViewHolder, position: Int) {
        val item = handoffMethods[position]
        // curbsideSelected wins over pickupSelected, and with both false the default is DISPATCH.
        // For example, false and true give PICKUP.
        val default = when {
            curbsideSelected -> FulfillmentType.CURBSIDE
            pickupSelected -> FulfillmentType.PICKUP
            else -> FulfillmentType.DISPATCH
        }
        holder.binding.item = item
        val selected = item == (selectedMethod ?: default)
        holder.binding.root.findViewById<ImageView>(R.id.handoff_background).isSelected = selected
        holder.binding.root.findViewById<ImageView>(R.id.iv_checkmark).visibility = if (selected) View.VISIBLE else View.INVISIBLE
        // Until a click, the default is reported every time its row binds, rebinds included. If
        // the default is not in the list, nothing is reported and no row shows as selected.
        if (selectedMethod == null && item == default) {
            selectionListener?.onMethodSelected(item)
        }
        holder.binding.rootLayout.setOnClickListener {
            selectedMethod = item
            selectionListener?.onMethodSelected(item)
            // Rebinding all rows clears the previous row's checkmark, and with selectedMethod now
            // set, the default stops being reported.
            notifyDataSetChanged()
        }
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = HandoffMethodViewHolder(
        ItemHandoffMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount() = handoffMethods.size

    internal class HandoffMethodViewHolder(val binding: ItemHandoffMethodBinding) :
        RecyclerView.ViewHolder(binding.root)
}
