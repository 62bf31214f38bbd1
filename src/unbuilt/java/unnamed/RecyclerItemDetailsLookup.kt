/*
 * Maps a touch position in a RecyclerView to selection details by finding the child view under the
 * event's coordinates. Only a PaymentMethodHolder yields details, its itemKey; an empty spot or
 * any other holder gives null.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecyclerItemDetailsLookup(private val recyclerView: RecyclerView)
    : ItemDetailsLookup<Long>() {

    override fun getItemDetails(e: MotionEvent): ItemDetails<Long>? {
        var details: ItemDetails<Long>? = null
        val view: View? = recyclerView.findChildViewUnder(e.x, e.y)

        if (view != null) {
            val holder = recyclerView.getChildViewHolder(view)

            if (holder is SelectablePaymentMethodAdapter.PaymentMethodHolder)
                details = holder.itemKey
        }

        return details
    }

}
