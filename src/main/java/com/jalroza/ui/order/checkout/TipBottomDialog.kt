/*
 * Shows a tip bottom sheet that closes itself once the tip view model publishes a tip result. It
 * feeds the basket id stream from the activity-shared order view model into the tip view model,
 * and on a result reopens the basket through that shared model.
 */
package com.jalroza.ui.order.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.EvviRex.pt.R
import unnamed.ActiveOrderViewModel
import unnamed.BaseBottomSheetDialog
import unnamed.BottomSheetTipBinding
import unnamed.TipViewModel
import unnamed.getViewModel
import androidx.databinding.DataBindingUtil

class TipBottomDialog : BaseBottomSheetDialog() {
    /**
     * Built on first access, which happens inside onCreateView.
     */
    private val tipViewModel by lazy {
        getViewModel(TipViewModel::class, null, null)
    }

    /**
     * Activity-scoped, so basket id and openBasket are shared with other fragments of the same
     * activity.
     */
    private val activeOrderViewModel by activityViewModels<ActiveOrderViewModel>()

    /**
     * Back press and outside taps cannot close the sheet.
     */
    init {
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DataBindingUtil.inflate<BottomSheetTipBinding>(
            layoutInflater,
            R.layout.bottom_sheet_tip,
            null,
            false
        ).apply {
            viewModel = tipViewModel
            tipViewModel.bindBasketId(activeOrderViewModel.observeBasketIdChanges())
            // Bound to the view lifecycle, so no result arrives after the view is destroyed.
            tipViewModel.tipResult.observe(viewLifecycleOwner) {
                activeOrderViewModel.openBasket()
                dismiss()
            }
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(tipViewModel)
        // Runs on each tip result alongside the observer in onCreateView.
        tipViewModel.tipResult.observe(viewLifecycleOwner) {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
