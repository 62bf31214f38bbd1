/*
 * Puts the active-redemption layout inside a card and exposes three properties: the redemption,
 * whether it is visible, and the time-remaining text. Each property reads and writes a
 * data-binding variable of that layout, so setting one updates what the layout shows.
 */
package com.jalroza.ui.views.activeredemption

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.jalroza.domain.models.ActiveRedemption
import unnamed.ItemActiveRedemptionBinding
import unnamed.KoinAware

class ActiveRedemptionView : CardView, KoinAware {
    /**
     * Assigned in every constructor before any property can be used; the properties below keep no
     * value of their own and all go through it.
     */
    private val binding: ItemActiveRedemptionBinding

    constructor(context: Context) : super(context) {
        // attachToRoot true makes the inflated layout a child of this card, so the card shows it
        // with no further step.
        binding = ItemActiveRedemptionBinding.inflate(LayoutInflater.from(this.context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ItemActiveRedemptionBinding.inflate(LayoutInflater.from(this.context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ItemActiveRedemptionBinding.inflate(LayoutInflater.from(this.context), this, true)
    }

    var activeRedemption: ActiveRedemption?
        get() = binding.getActiveRedemption()
        set(value) {
            binding.setActiveRedemption(value)
        }

    var redemptionVisible: Boolean
        get() = binding.getRedemptionVisible()
        set(value) {
            binding.setRedemptionVisible(value)
        }

    var timeRemaining: String?
        get() = binding.getTimeRemaining()
        set(value) {
            binding.setTimeRemaining(value)
        }
}
