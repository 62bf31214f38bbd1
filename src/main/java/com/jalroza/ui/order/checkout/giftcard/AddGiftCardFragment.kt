/*
 * Shows a gift card form and hands a resulting gift card event to the shared payment model. The
 * form model is created lazily on first use in onCreateView. The payment and active-order models
 * come from the activity. In onViewCreated, the button state and basket id are set before the
 * event observer is attached. Each event adds the gift card and then pops the back stack.
 */
package com.jalroza.ui.order.checkout.giftcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.EvviRex.pt.R
import com.EvviRex.pt.databinding.FragmentAddGiftCardBinding
import unnamed.ActiveOrderViewModel
import unnamed.BaseViewModelFragment
import unnamed.PaymentViewModel
import unnamed.GiftCardViewModel
import unnamed.getViewModel

class AddGiftCardFragment : BaseViewModelFragment() {

    /**
     * Lazy creation defers getViewModel until the binding first reads it.
     */
    private val giftCardViewModel: GiftCardViewModel by lazy { getViewModel() }
    private val paymentViewModel: PaymentViewModel by activityViewModels()
    private val primaryViewModel: ActiveOrderViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DataBindingUtil.inflate<FragmentAddGiftCardBinding>(
            inflater,
            R.layout.fragment_add_gift_card,
            container,
            false
        ).apply {
            viewModel = giftCardViewModel
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(giftCardViewModel)

        // A null login state leaves the button state untouched.
        paymentViewModel.userLoggedIn?.let {
            giftCardViewModel.setButtonEnabled(it)
        }

        // The basket id is read from the activity-wide order model each time the view is created.
        giftCardViewModel.setBasketId(primaryViewModel.currentBasketId)
        giftCardViewModel.giftCardEvent.observe(viewLifecycleOwner) {
            paymentViewModel.addGiftCard(it)
            popBackStack()
        }

    }

}
