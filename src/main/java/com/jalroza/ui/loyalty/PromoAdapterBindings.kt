/*
 * Data-binding adapters for the promo carousel and for its warning text and disabled state. On its
 * first call setPromos builds a horizontal list with a layout manager that sizes each child, plus
 * a PromoAdapter. On later calls it pushes the new list into the existing adapter.
 */
package com.jalroza.ui.loyalty

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.EvviRex.pt.R
import com.jalroza.domain.models.Promo
import unnamed.PromoAdapter
import unnamed.PromoListener

@BindingAdapter("bind:promoList", "bind:promoListener")
fun RecyclerView.setPromos(list: List<Promo>?, listener: PromoListener?) {
    // Checking for an existing adapter means setup runs only once, and later bindings require the
    // adapter to be a PromoAdapter.
    if (adapter == null) {
        layoutManager =
            object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                    // force the child to be 90% of the RV's width, with a 1280x720 aspect ratio
                    lp.width = width * 9 / 10
                    // For a RecyclerView 1000px wide, a child gets width 900 and height
                    // 900*720/1280 = 506 after integer division.
                    lp.height = lp.width * 720 / 1280
                    return true
                }
            }
        adapter = PromoAdapter(list, listener)
    } else {
        (adapter as PromoAdapter).apply {
            this.setPromos(list)
            this.notifyDataSetChanged()
        }
    }
}

@BindingAdapter("bind:disabledState")
fun View.showAsDisabled(disabled: Boolean) {
    isEnabled = !disabled

    if (this is TextView && disabled) {
        this.alpha = 0.4f
    }
}

@BindingAdapter("bind:promoErrorText")
fun TextView.showPromoErrorText(promoAlreadyActive: Boolean) {
    this.text = if (promoAlreadyActive) {
        this.context.getString(R.string.promo_already_active_warning)
    } else {
        this.context.getString(R.string.redeem_warning)
    }
}
