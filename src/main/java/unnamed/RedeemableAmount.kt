/*
 * Puts the currency-formatted amount into the rewards label and renders that string's HTML markup.
 */
package unnamed

import android.text.Html
import android.widget.TextView
import com.EvviRex.pt.R
import com.jalroza.domain.utils.currencyFormat

fun TextView.setRedeemableAmount(amount: Double) {
    this.text = Html.fromHtml(context.getString(R.string.rewards_redeemable_label, currencyFormat.format(amount)))
}
