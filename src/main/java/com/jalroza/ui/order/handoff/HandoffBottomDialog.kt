/*
 * Shows a bottom sheet, which cannot be cancelled, for choosing how an order is handed off. On
 * inflation it links its own view model with the activity-scoped active-order view model in both
 * directions. The order side binds the handoff method name, and the handoff side receives the
 * restaurant id relay. A handoff method event resets the look of every option row. Each selected
 * FulfillmentType is forwarded to the order view model, and a dismiss event is the only thing that
 * closes the sheet.
 */
package com.jalroza.ui.order.handoff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.EvviRex.pt.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ActiveOrderViewModel
import unnamed.BaseBottomSheetDialog
import unnamed.BottomSheetHandoffMethodBinding
import unnamed.FulfillmentType
import unnamed.HandoffBottomSheetViewModel

class HandoffBottomDialog : BaseBottomSheetDialog() {

    /**
     * Runs at construction, before any lifecycle callback. With isCancelable false, back presses
     * and outside taps do not dismiss the sheet.
     */
    init {
        initDialog()
        isCancelable = false
    }

    private val handoffViewModel: HandoffBottomSheetViewModel by viewModel()
    private val orderViewModel: ActiveOrderViewModel by activityViewModels()

    // Clears the selected state and checkmark of every handoff option.
    class HandoffOptionsObserver(
        private val binding: BottomSheetHandoffMethodBinding
    ) : Observer<FulfillmentType> {
        override fun onChanged(t: FulfillmentType) {
            // Only direct children of handoffMethodsList are visited. Each child is expected to
            // contain both ids below, or findViewById yields null and the property write fails.
            binding.handoffMethodsList.children
                .forEach {
                    it.findViewById<ImageView>(R.id.handoff_background)
                        .isSelected = false
                    // INVISIBLE hides the checkmark but keeps its space, so the row layout does
                    // not shift.
                    it.findViewById<ImageView>(R.id.iv_checkmark)
                        .visibility = View.INVISIBLE
                }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with the fragment's own layoutInflater and a null parent rather than the passed
        // inflater and container.
        val binding: BottomSheetHandoffMethodBinding = DataBindingUtil.inflate<BottomSheetHandoffMethodBinding>(
            layoutInflater,
            R.layout.bottom_sheet_handoff_method,
            null,
            false
        ).apply {
            viewModel = handoffViewModel
            // Wiring happens in both directions before any observer is attached, so the first
            // emissions already see the links.
            orderViewModel.bindHandoffMethod(handoffViewModel.handoffMethodName)
            handoffViewModel.bindRestaurantId(orderViewModel.restaurantIdRelay)

            handoffViewModel.dismissEvent.observe(
                viewLifecycleOwner,
                object : Observer<Unit> {
                    override fun onChanged(t: Unit) {
                        dismiss()
                    }
                }
            )

            // Receives this binding so it can reach the option rows directly.
            handoffViewModel.handoffMethodEvent.observe(
                viewLifecycleOwner,
                HandoffOptionsObserver(this)
            )

            handoffViewModel.selectedHandoffMethod.observe(
                viewLifecycleOwner,
                object : Observer<FulfillmentType> {
                        override fun onChanged(t: FulfillmentType) {
                            // Hands the choice to the activity-scoped view model, so it outlives
                            // the dismissal of this sheet.
                            orderViewModel.selectHandoff(t)
                        }
                    }
            )
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called only after the view exists, so the base class gets the handoff view model once
        // the layout is in place.
        bindViewModel(
            viewModel = handoffViewModel
        )
    }

    /**
     * Adds no cleanup beyond the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
