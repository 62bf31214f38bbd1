/*
 * Puts the handoff layout inside a frame and exposes its data-binding variables as properties: the
 * address, the contact phone, the chosen pickup window, the basket, four error texts and the
 * CheckoutViewModel. Each constructor inflates the layout and marks the 30 time option as selected
 * and the other three as not selected. Every property passes straight through to the binding, so
 * what the layout shows is whatever was last set here.
 */
package com.jalroza.ui.views.handoffview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import unnamed.BasketDisplay
import unnamed.CheckoutViewModel
import unnamed.KoinAware
import unnamed.PickupWindow
import unnamed.ViewHandoffBinding

class HandoffView : FrameLayout, KoinAware {
    /**
     * Created in every constructor; all properties below read and write through it and hold
     * nothing themselves.
     */
    private val binding: ViewHandoffBinding

    constructor(context: Context) : super(context) {
        // attachToRoot true makes the inflated layout a child of this frame.
        binding = ViewHandoffBinding.inflate(LayoutInflater.from(this.context), this, true)
        // The 30 option starts selected and the 60, 90 and customize options start cleared; all
        // three constructors repeat these lines, so a new default must be made in each.
        binding.timeNext30.setSelected(true)
        binding.timeNext60.setSelected(false)
        binding.timeNext90.setSelected(false)
        binding.timeCustomize.setSelected(false)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewHandoffBinding.inflate(LayoutInflater.from(this.context), this, true)
        binding.timeNext30.setSelected(true)
        binding.timeNext60.setSelected(false)
        binding.timeNext90.setSelected(false)
        binding.timeCustomize.setSelected(false)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        binding = ViewHandoffBinding.inflate(LayoutInflater.from(this.context), this, true)
        binding.timeNext30.setSelected(true)
        binding.timeNext60.setSelected(false)
        binding.timeNext90.setSelected(false)
        binding.timeCustomize.setSelected(false)
    }

    var handoffAddress: String?
        get() = binding.getHandoffAddress()
        set(value) {
            binding.setHandoffAddress(value)
        }

    var contactPhone: String?
        get() = binding.getContactPhone()
        set(value) {
            binding.setContactPhone(value)
        }

    /**
     * Only forwards to the binding variable; it does not change the selected flags that the
     * constructors set on the time options.
     */
    var timeSelected: PickupWindow?
        get() = binding.getTimeSelected()
        set(value) {
            binding.setTimeSelected(value)
        }

    var basket: BasketDisplay?
        get() = binding.getBasket()
        set(value) {
            binding.setBasket(value)
        }

    /**
     * Each of the four error properties keeps its own text in the binding, and null is passed
     * through as it is.
     */
    var firstErrorMessage: String?
        get() = binding.getFirstErrorMessage()
        set(value) {
            binding.setFirstErrorMessage(value)
        }

    var lastErrorMessage: String?
        get() = binding.getLastErrorMessage()
        set(value) {
            binding.setLastErrorMessage(value)
        }

    var emailErrorMessage: String?
        get() = binding.getEmailErrorMessage()
        set(value) {
            binding.setEmailErrorMessage(value)
        }

    var phoneErrorMessage: String?
        get() = binding.getPhoneErrorMessage()
        set(value) {
            binding.setPhoneErrorMessage(value)
        }

    /**
     * Handed to the layout's bindings; no code in this class calls the model itself.
     */
    var viewModel: CheckoutViewModel?
        get() = binding.getViewModel()
        set(value) {
            binding.setViewModel(value)
        }
}
