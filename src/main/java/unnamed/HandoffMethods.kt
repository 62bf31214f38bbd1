/*
 * Extension that picks a vertical or horizontal list of handoff methods for a RecyclerView and
 * passes the methods, the selection listener and the current selection to the matching adapter.
 * The first call fixes the orientation from display density and font scale. On later calls, the
 * adapter type already set decides whether the list is rebuilt or updated in place.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// displays the handoff methods according the device display and font sizes
fun RecyclerView.setHandoffMethods(
    handoffMethods: List<FulfillmentType>,
    methodSelectionListener: HandoffBottomSheetViewModel.MethodSelectionListener?,
    selectedMethod: FulfillmentType?
) {
    // Layout and adapter are picked on the first call; later calls update the horizontal adapter
    // in place, and build the vertical one again, since it keeps what it was built with.
    if (adapter == null || adapter is HandoffMethodAdapter) {
        // Either condition alone is enough. A font scale of 1.2 gives a vertical list even at
        // density scale 1, while a font scale of exactly 1.15 at density scale 1 stays horizontal.
        val isLargeDisplay = DisplayUtils.getDisplayDensityScale(context) > 1 || DisplayUtils.getFontScale(context) > 1.15
        if (isLargeDisplay) {
            this.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            this.adapter = HandoffMethodAdapter(
                handoffMethods = handoffMethods,
                selectionListener = methodSelectionListener,
                selectedMethod = selectedMethod,
                curbsideSelected = handoffMethods.contains(FulfillmentType.CURBSIDE),
                pickupSelected = handoffMethods.contains(FulfillmentType.PICKUP),
            )
        } else {
            this.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Once this adapter is set, later calls take the else branch, so this view stays
            // horizontal even if the scales change.
            this.adapter = HorizontalHandoffMethodAdapter(
                handoffMethods = handoffMethods,
                methodSelectionListener = methodSelectionListener,
                selectedMethod = selectedMethod,
                curbsideSelected = handoffMethods.contains(FulfillmentType.CURBSIDE),
                pickupSelected = handoffMethods.contains(FulfillmentType.PICKUP),
            )
        }
    } else {
        (this.adapter as? HorizontalHandoffMethodAdapter)?.let { horizontalHandoffMethodAdapter ->
            horizontalHandoffMethodAdapter.selectedMethod = selectedMethod
            horizontalHandoffMethodAdapter.setHandoffMethods(handoffMethods)
            horizontalHandoffMethodAdapter.selectionListener = methodSelectionListener
            // These flags record whether each method is offered in the list, not which one is
            // selected.
            horizontalHandoffMethodAdapter.curbsideSelected = handoffMethods.contains(FulfillmentType.CURBSIDE)
            horizontalHandoffMethodAdapter.pickupSelected = handoffMethods.contains(FulfillmentType.PICKUP)
            // A full refresh runs after every field is set, so rebound rows see the new list,
            // selection and flags together. An adapter of any other type is left untouched here.
            horizontalHandoffMethodAdapter.notifyDataSetChanged()
        }
    }
}
