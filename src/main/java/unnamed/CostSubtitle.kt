/*
 * Writes a signed cost into a TextView as prefix plus formatted amount: a negative cost uses the
 * removed prefix with its absolute value, a positive cost the added prefix, and zero gives an
 * empty string.
 */
package unnamed

import android.widget.TextView
import com.EvviRex.pt.R
import com.jalroza.domain.utils.currencyFormat
import kotlin.math.abs

fun TextView.setCostSubtitle(cost: Double) {
    text = when {
        cost < 0 -> context.getString(R.string.removed_cost_prefix) + currencyFormat.format(abs(cost))
        cost > 0 -> context.getString(R.string.added_cost_prefix) + currencyFormat.format(cost)
        else -> ""
    }
    // Same string as the text, for accessibility.
    contentDescription = when {
        cost < 0 -> context.getString(R.string.removed_cost_prefix) + currencyFormat.format(
            abs(cost)
        )
        cost > 0 -> context.getString(R.string.added_cost_prefix) + currencyFormat.format(cost)
        else -> ""
    }
}
