/*
 * Shows a credit card form and passes a finished card back to the checkout payment flow. The
 * layout binds to two view models: a form model scoped to this fragment and a payment model shared
 * across the activity. Once the view exists, the login state is copied into the form model.
 * Observers are tied to the view lifecycle. When the form emits a card, it goes to the payment
 * model and the fragment pops back.
 */
package com.jalroza.ui.order.checkout.creditcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.EvviRex.pt.R
import com.EvviRex.pt.databinding.FragmentAddCreditCardBinding
import unnamed.BaseViewModelFragment
import unnamed.PaymentViewModel
import unnamed.CreditCardFormViewModel

class AddCreditCardFragment : BaseViewModelFragment() {

    private val creditCardViewModel: CreditCardFormViewModel by viewModels()
    /**
     * Activity scope lets the added card outlive this fragment after popBackStack, unlike the
     * fragment-scoped form model.
     */
    private val paymentViewModel: PaymentViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DataBindingUtil.inflate<FragmentAddCreditCardBinding>(
            inflater,
            R.layout.fragment_add_credit_card,
            container,
            false
        ).apply {
            // The qualified this is needed because inside apply the bare name resolves to the
            // binding's own property.
            creditCardViewModel = this@AddCreditCardFragment.creditCardViewModel
            order = paymentViewModel
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(paymentViewModel)
        observeViewModel(creditCardViewModel)

        // A null login state skips the copy and leaves loggedIn as it was.
        paymentViewModel.userLoggedIn?.let {
            creditCardViewModel.loggedIn = it
        }
        creditCardViewModel.genericError.observe(viewLifecycleOwner, {
            paymentViewModel.showDefaultPaymentError()
        })
        creditCardViewModel.creditCard.observe(viewLifecycleOwner) {
            // The card is added before popping, so the shared model holds it when the previous
            // screen resumes.
            paymentViewModel.addCreditCard(it)
            popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
