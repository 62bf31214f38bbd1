/*
 * Hosts the inflated ViewRedeemableBinding layout inside a FrameLayout and keeps the binding
 * public, so callers fill it in directly. The observer lambda turns a membership id into
 * navigation to the available-offers destination.
 */
package com.jalroza.ui.views.redeemableview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.findNavController
import com.EvviRex.pt.databinding.ViewRedeemableBinding
import com.jalroza.domain.models.Basket
import org.koin.core.KoinComponent
import unnamed.CheckoutFragmentDirections

class RedeemableView : FrameLayout, KoinComponent {
    val binding: ViewRedeemableBinding
    var lifecycleOwner: LifecycleOwner? = null

    /**
     * findNavController() needs this view to be attached inside a NavHost's hierarchy; the
     * received Long is passed on as membershipId, so a value of 5 opens the offers for membership
     * 5.
     */
    val observer: ((Long) -> Unit) = {
        findNavController().navigate(
            CheckoutFragmentDirections.availableOffersAction(
                membershipId = it
            )
        )
    }

    constructor(context: Context) : super(context) {
        binding = ViewRedeemableBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewRedeemableBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ViewRedeemableBinding.inflate(LayoutInflater.from(context), this, true)
    }

    interface BasketListener {
        fun onBasketSelected(basket: Basket?)
    }
}
