/*
 * Data-binding adapters for the order summary view and its lists, exported to Java as
 * SummaryViewBindings. The tip flags set by setHasTip and setShouldUnderline are read later by
 * setTipAmmount, so they must be bound before the amount for its text to be styled correctly. The
 * tip and discount lists reuse their adapters once created, and each later binding refreshes them
 * in place.
 */
@file:JvmName("SummaryViewBindings")

package unnamed

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.EvviRex.pt.R
import com.jalroza.domain.utils.currencyFormat
import com.jalroza.ui.common.SummaryView

fun SummaryView.setIsTipOnScreen(isOnScreen: Boolean) {
    setOnScreen(isOnScreen)
}

fun SummaryView.setHasTip(hasTip: Boolean) {
    hasTipSet = hasTip
}

fun SummaryView.setShouldUnderline(shouldUnderline: Boolean) {
    shouldUnderLine = shouldUnderline
}

/**
 * The first bind creates a horizontal list and a TipAdapter. Later binds swap the callbacks and
 * basket on the existing adapter and redraw it, so the list is never rebuilt.
 */
fun SummaryView.setTips(selectedCallback: Tipping.TipSelectionCallback, basket: BasketDisplay?) {
    if (findViewById<RecyclerView>(R.id.tipRecycler).adapter == null) {
        findViewById<RecyclerView>(R.id.tipRecycler).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.tipRecycler).adapter = TipAdapter(context, selectedCallback::onTipSelected, selectedCallback::onCustomSelected, basket)
    } else {
        (findViewById<RecyclerView>(R.id.tipRecycler).adapter as TipAdapter).apply {
            onTipSelected = selectedCallback::onTipSelected
            onCustomSelected = selectedCallback::onCustomSelected
            handler = basket
            notifyDataSetChanged()
        }
    }
}

fun SummaryView.bindTipListener(listener: CheckoutViewModel.TipListener?, basket: BasketDisplay?) {
    // A chosen tip goes to the checkout's tip listener; the custom entry opens the tip sheet.
    if (listener != null) setTips(object : Tipping.TipSelectionCallback {
        override fun onTipSelected(tip: Double) = listener.onTip(tip)
        override fun onCustomSelected() = listener.onCustomTipRequested()
    }, basket)
}

fun TextView.setDiscountAmount(discountAmount: Double) {
    // For example, 3.5 shows as "- $" followed by currencyFormat's text for 3.5.
    text = "- $" + currencyFormat.format(discountAmount)
}

fun SummaryView.setTipsetCallback(callback: Tipping.TipCallback?) {
    tipCallBack = callback
}

fun SummaryView.setBasket(basket: BasketDisplay?) {
    this.basket = basket
}

fun SummaryView.setTipAmmount(tipAmount: Double) {
    // Only when a tip has been set does a zero amount read "No Tip"; without a set tip, zero is
    // shown as a formatted dollar amount.
    if (hasTipSet == true) {
        when (tipAmount) {
            0.0 -> SpannableString("No Tip").let {
                // The underline and the no-tip colour are applied together, and only when
                // shouldUnderLine is true.
                if (shouldUnderLine == true) {
                    it.setSpan(UnderlineSpan(), 0, it.length, 0)
                    findViewById<TextView>(R.id.tip).setTextColor(context.getColor(R.color.no_tip_color))
                }
                findViewById<TextView>(R.id.tip).text = it
            }
            else -> "$${currencyFormat.format(tipAmount)}".let { SpannableString(it) }.let {
                if (shouldUnderLine == true) {
                    it.setSpan(UnderlineSpan(), 0, it.length, 0)
                    findViewById<TextView>(R.id.tip).setTextColor(context.getColor(R.color.no_tip_color))
                }
                findViewById<TextView>(R.id.tip).text = it
            }
        }
    } else {
        findViewById<TextView>(R.id.tip).text = "$${currencyFormat.format(tipAmount)}"
    }
}

fun RecyclerView.setDiscounts(discounts: List<DiscountDisplay>?) {
    // The first bind creates a vertical list and the adapter; later binds pass the new items to
    // the existing adapter and redraw it.
    if (adapter == null) {
        layoutManager = LinearLayoutManager(context)
        adapter = DiscountAdapter(discounts)
    } else {
        (adapter as DiscountAdapter).apply {
            setItems(discounts)
            notifyDataSetChanged()
        }
    }
}
