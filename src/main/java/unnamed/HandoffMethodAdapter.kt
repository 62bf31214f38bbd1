/*
 * Shows the fulfillment types in a RecyclerView and pre-selects one of them. It picks curbside
 * when curbsideSelected is set, otherwise pickup when pickupSelected is set, otherwise dispatch.
 * The adapter keeps the list and flags and passes them unchanged to each holder's bind. bind sets
 * the row's selected state and checkmark, wires the click and reports the pre-selected row to the
 * listener. selectedMethod is passed through, but bind never reads it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.EvviRex.pt.databinding.ItemHandoffMethodVerticalBinding
import unnamed.HandoffBottomSheetViewModel.MethodSelectionListener

/**
 * HandoffMethodAdapter
 * Displays available fulfillment methods with selection capabilities
 */
internal class HandoffMethodAdapter(
    private var handoffMethods: List<FulfillmentType>,
    private var selectionListener: MethodSelectionListener?,
    private var selectedMethod: FulfillmentType?,
    private var curbsideSelected: Boolean,
    private var pickupSelected: Boolean
) : RecyclerView.Adapter<HandoffMethodAdapter.HandoffMethodViewHolder>() {

    override fun onBindViewHolder(holder: HandoffMethodViewHolder, position: Int) {
        // Each bind of the pre-selected row calls the listener again, so scrolling that row back
        // into view repeats onMethodSelected.
        holder.bind(handoffMethods[position], selectionListener, selectedMethod, curbsideSelected, pickupSelected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HandoffMethodViewHolder {
        val withBinding = ItemHandoffMethodVerticalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return HandoffMethodViewHolder(withBinding)
    }

    override fun getItemCount() = handoffMethods.size

    internal class HandoffMethodViewHolder(val binding: ItemHandoffMethodVerticalBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: FulfillmentType, listener: MethodSelectionListener?, selectedMethod: FulfillmentType?,
            curbsideSelected: Boolean,
            pickupSelected: Boolean
        ) {
            binding.item = item
            // Rows are matched by enum name. The three branches cover every flag combination, so
            // each bind resets a recycled holder's selection and checkmark from the previous row.
            if (curbsideSelected) {

                // pre-select curbside method
                binding.handoffBackground.isSelected = item.name == FulfillmentType.CURBSIDE.name
                binding.ivCheckmark.visibility = if (item.name != FulfillmentType.CURBSIDE.name) View.INVISIBLE else View.VISIBLE
            } else if (!curbsideSelected && pickupSelected) {

                // pre-select pickup method
                binding.handoffBackground.isSelected = item.name == FulfillmentType.PICKUP.name
                binding.ivCheckmark.visibility = if (item.name != FulfillmentType.PICKUP.name) View.INVISIBLE else View.VISIBLE
            } else if (!curbsideSelected && !pickupSelected) {

                // pre-select dispatch method
                binding.handoffBackground.isSelected = item.name == FulfillmentType.DISPATCH.name
                binding.ivCheckmark.visibility = if (item.name != FulfillmentType.DISPATCH.name) View.INVISIBLE else View.VISIBLE
            }

            // Reports the clicked item to the listener. Other rows are not deselected here.
            binding.handoffBackground.setOnClickListener {
                listener?.onMethodSelected(item)
                it.isSelected = true
                binding.ivCheckmark.visibility = View.VISIBLE
            }
            // Example: with curbsideSelected false and pickupSelected true, only the PICKUP row
            // calls onMethodSelected, on each of its binds.
            if (curbsideSelected) {

                // notify about pre-selected curbside method
                if (item.name == FulfillmentType.CURBSIDE.name)
                    listener?.onMethodSelected(item)
            } else if (!curbsideSelected && pickupSelected) {

                // notify about pre-selected pickup method
                if (item.name == FulfillmentType.PICKUP.name)
                    listener?.onMethodSelected(item)
            } else if (!curbsideSelected && !pickupSelected) {

                // notify about pre-selected dispatch method
                if (item.name == FulfillmentType.DISPATCH.name)
                    listener?.onMethodSelected(item)
            }
        }
    }
}
