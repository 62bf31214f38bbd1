/*
 * View extensions that show a delivery mode: an image view gets an icon for the mode, and a text
 * view gets a localized label.
 */
@file:JvmName("HandoffViewKt")

package unnamed

import android.widget.ImageView
import android.widget.TextView
import com.EvviRex.pt.R

fun ImageView.setHandoff(handoffMethod: DeliveryMode) {
    setImageResource(when (handoffMethod) {
        DeliveryMode.PICKUP -> R.drawable.ic_option_location_pickup
        DeliveryMode.CURBSIDE -> R.drawable.ic_option_location_curbside
        DeliveryMode.DISPATCH -> R.drawable.ic_option_location_delivery
    })
}

/**
 * A null mode takes the else branch, which sets the text to empty.
 */
fun TextView.setHandoff(handoffMethod: DeliveryMode?) {
    text = when (handoffMethod) {
        DeliveryMode.PICKUP -> context.getString(R.string.handoff_pickup)
        DeliveryMode.CURBSIDE -> context.getString(R.string.handoff_curbside)
        DeliveryMode.DISPATCH -> context.getString(R.string.handoff_delivery)
        else -> ""
    }
}
