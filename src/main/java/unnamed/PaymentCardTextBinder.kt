/*
 * Fills TextViews in a payment-method row from a PaymentMethodUI, picking the text by its card
 * type: a type label, a gift-card balance with the amount in bold, and a short card description.
 * The balance and description binders set contentDescription as well as text, so screen readers
 * get their own wording. Each function reads only the item and the view's context and keeps no
 * state, so they can be called in any order.
 */
package unnamed

import android.graphics.Typeface.BOLD
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import com.EvviRex.pt.R
import com.jalroza.domain.models.PaymentCard

object PaymentCardTextBinder {
    @JvmStatic
    fun TextView.setCardText(item: PaymentMethodViewModel.PaymentMethodUI) {
        // Any type other than CREDIT_CARD and CASH, including GIFT_CARD, gets the gift-card label.
        text = when (item.cardType) {
            PaymentCard.PaymentType.CREDIT_CARD -> context.getString(R.string.credit_card_number)
            PaymentCard.PaymentType.CASH -> context.getString(R.string.cash)
            else -> context.getString(R.string.gift_card_card_type)
        }
    }

    @JvmStatic
    fun TextView.setGiftCardBalance(item: PaymentMethodViewModel.PaymentMethodUI) {
        text = if (item.cardType == PaymentCard.PaymentType.GIFT_CARD) {
            SpannableStringBuilder(context.getString(R.string.gift_card_balance)).apply {
                val textStringBuilder = item.balance.toString()
                // A balance with a single decimal digit goes through the shared formatter
                if (item.balance.toString().substringAfter(".").length == 1) {
                    // The start argument `length` is read before append runs, so the bold span
                    // covers exactly the appended " $amount", leading space included. For example,
                    // "25.5" has one digit after the dot and goes through formatAmount, while
                    // "25.75" is appended as is. With no dot, substringAfter returns the whole
                    // string, so a one-character value such as "7" also takes this branch.
                    setSpan(
                        StyleSpan(BOLD), length, this.append(" $${PaymentMethodViewModel.PaymentMethodUI.formatAmount(textStringBuilder)}").length, SPAN_INCLUSIVE_EXCLUSIVE
                    )
                } else {
                    // In "$$textStringBuilder" the first $ is a literal dollar sign, so a balance
                    // of 25.75 appends " $25.75".
                    setSpan(
                        StyleSpan(BOLD), length, this.append(" $$textStringBuilder").length, SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
        } else {
            "$0.00"
        }
        // This is built the same way as the text, but it starts from the accessibility string
        // resource. For non-gift cards it falls back to the plain "$0.00".
        contentDescription = if (item.cardType == PaymentCard.PaymentType.GIFT_CARD) {
            SpannableStringBuilder(context.getString(R.string.ada_gift_card_balance)).apply {
                val textStringBuilder = item.balance.toString()
                if (item.balance.toString().substringAfter(".").length == 1) {
                    setSpan(
                        StyleSpan(BOLD), length, this.append(" $${PaymentMethodViewModel.PaymentMethodUI.formatAmount(textStringBuilder)}").length, SPAN_INCLUSIVE_EXCLUSIVE
                    )
                } else {
                    setSpan(
                        StyleSpan(BOLD), length, this.append(" $$textStringBuilder").length, SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
        } else "$0.00"
        // INVISIBLE rather than GONE keeps the view's space in the layout for non-gift rows.
        visibility = if (item.cardType == PaymentCard.PaymentType.GIFT_CARD) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    fun TextView.setCardDescription(item: PaymentMethodViewModel.PaymentMethodUI) {
        text = when (item.cardType) {
            // For a lastFour of "1234", this shows "x1234 • " followed by the expiration date.
            PaymentCard.PaymentType.CREDIT_CARD -> "x" + item.lastFour + " • " + item.expirationDate
            PaymentCard.PaymentType.CASH -> context.getString(R.string.cash_payment_description)
            else -> "x" + item.lastFour
        }
        contentDescription = when (item.cardType) {
            // The string resources take lastFour and expirationDate as format arguments, giving
            // spoken phrases in place of the compact "x" form. Types not listed fall back to the
            // visible text.
            PaymentCard.PaymentType.CREDIT_CARD -> this.context.getString(R.string.payment_card_ending_expiration, item.lastFour, item.expirationDate)
            PaymentCard.PaymentType.CASH -> this.context.getString(R.string.cash_payment_description)
            PaymentCard.PaymentType.GIFT_CARD -> this.context.getString(R.string.payment_card_ending, item.lastFour)
            else -> "x" + item.lastFour
        }
    }
}
