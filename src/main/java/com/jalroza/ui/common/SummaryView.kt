/*
 * A frame layout that inflates the view_summary data-binding layout into itself and exposes the
 * layout's variables as properties. Callers set the basket, the tip flags, the tip callback and
 * the on-screen flag, and the binding pushes these values into the layout. Reading a property
 * returns the binding's current value.
 */
package com.jalroza.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.EvviRex.pt.R
import unnamed.BasketDisplay
import unnamed.Tipping
import unnamed.ViewSummaryBinding

class SummaryView : FrameLayout {
    /**
     * Every constructor assigns this, so it is set before any property is read or written.
     */
    private val binding: ViewSummaryBinding

    constructor(context: Context) : super(context) {
        binding = inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = inflateBinding()
    }

    /**
     * The getter and setter forward to the binding, so a null clears the layout variable.
     */
    var basket: BasketDisplay?
        get() = binding.basket
        set(value) {
            binding.basket = value
        }

    var hasTipSet: Boolean?
        get() = binding.hasTipSet
        set(value) {
            binding.hasTipSet = value
        }
    var shouldUnderLine: Boolean?
        get() = binding.shouldUnderLine
        set(value) {
            binding.shouldUnderLine = value
        }

    var tipCallBack: Tipping.TipCallback?
        get() = binding.tipCallBack
        set(value) {
            binding.tipCallBack = value
        }

    /**
     * This can only be written, because the binding's onScreen value has no getter here.
     */
    fun setOnScreen(onScreen: Boolean?) {
        binding.onScreen = onScreen
    }

    /**
     * The last argument, true, attaches the inflated layout to this view, so none of the
     * constructors need to add it.
     */
    private fun inflateBinding(): ViewSummaryBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_summary, this, true)

}
