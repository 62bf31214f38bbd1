/*
 * A custom FrameLayout that shows one vehicle's details through a data-binding layout. Every
 * constructor inflates that layout straight into the view, and the vehicle property reads and
 * writes the binding's variable, so layout expressions redraw whenever it is assigned.
 */
package com.jalroza.ui.order.curbside

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jalroza.domain.models.Vehicle
import unnamed.KoinAware
import unnamed.ViewCarInfoBinding

class CarDescriptionView : FrameLayout, KoinAware {
    private val binding: ViewCarInfoBinding

    /**
     * Has no backing field. The binding variable is the only place the value is stored.
     */
    var vehicle: Vehicle?
        get() = binding.vehicle
        set(value) {
            binding.vehicle = value
        }

    constructor(context: Context) : super(context) {
        // With attachToRoot set to true, the inflated layout becomes a child of this FrameLayout.
        binding = ViewCarInfoBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewCarInfoBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr:Int) : super(context, attrs, defStyleAttr) {
        binding = ViewCarInfoBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
