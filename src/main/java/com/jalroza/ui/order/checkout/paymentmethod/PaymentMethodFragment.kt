/*
 * Shows the checkout payment-method screen, binding a fragment-scoped PaymentMethodViewModel to
 * the layout and feeding it gift cards, credit cards and the basket subtotal from the
 * activity-shared PaymentViewModel. User actions come back as events: add-card events navigate to
 * entry screens, while selection and save events are passed to PaymentViewModel. When
 * PaymentViewModel emits order details, the activity-shared CheckoutConfirmationViewModel is
 * filled and the app moves to confirmation.
 */
package com.jalroza.ui.order.checkout.paymentmethod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.EvviRex.pt.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseViewModelFragment
import unnamed.CheckoutConfirmationViewModel
import unnamed.PaymentViewModel
import unnamed.FragmentPaymentMethodBinding
import unnamed.PaymentMethodFragmentArgs
import unnamed.PaymentMethodFragmentDirections
import unnamed.PaymentMethodViewModel

class PaymentMethodFragment : BaseViewModelFragment() {
    /**
     * Activity-scoped, so the same instance is shared with the other checkout fragments of this
     * activity. The screen's own view model below is scoped to this fragment instead.
     */
    private val checkoutViewModel: CheckoutConfirmationViewModel by activityViewModels()
    private val paymentViewModel: PaymentViewModel by activityViewModels()
    private val paymentMethodViewModel: PaymentMethodViewModel by viewModel()
    private val navArgs: PaymentMethodFragmentArgs by navArgs()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DataBindingUtil.inflate<FragmentPaymentMethodBinding>(
            inflater, R.layout.fragment_payment_method, container, false
        ).apply {
            viewModel = paymentMethodViewModel
            // Each subscription is handed to addDisposable. The viewModel it writes into is the
            // binding property set on the line above.
            addDisposable(paymentViewModel.giftCards.subscribe { viewModel?.giftCards = it })
            addDisposable(paymentViewModel.creditCards.subscribe { viewModel?.creditCards = it })
            // A null basket or total gives a subtotal of 0.0.
            addDisposable(
                paymentViewModel.basket.subscribe { viewModel?.setSubtotal(it?.total ?: 0.0) }
            )
            // Takes the basket id only once, at inflation, so later basket emissions do not update
            // it.
            viewModel?.setBasketId(paymentViewModel.basket.value?.id.orEmpty())
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        connectBaseEvents(paymentMethodViewModel)
        connectBaseEvents(paymentViewModel)
        // The multiple-payment flag from the navigation arguments is set before the analytics
        // call, the account load and the observers below.
        paymentMethodViewModel.multiplePaymentLive.value = navArgs.IsMultiplePayment
        paymentMethodViewModel.apply {
            submitPaymentScreenAnalytics(paymentViewModel.basket.value)
            loadBillingAccounts()
            addCreditCardEvent.observe(viewLifecycleOwner, Observer {
                navigateToDestination(R.id.action_paymentMethodFragment_to_addCreditCardFragment)
            })

            addGiftCardEvent.observe(viewLifecycleOwner, Observer {
                navigateToDestination(R.id.action_paymentMethodFragment_to_addGiftCardFragment)
            })

            existingCardEvent.observe(viewLifecycleOwner, Observer {
                paymentViewModel.submitGiftCardPayment(it)
            })

            newCardEvent.observe(viewLifecycleOwner, Observer {
                paymentViewModel.applyPaymentSelection(it)
            })

            paymentMethodsEvent.observe(viewLifecycleOwner, Observer {
                paymentViewModel.submitMultiPayment(it)
            })

            // Checkout data is stored before navigating so the confirmation screen can read it. A
            // null isEnhancedCurbside becomes false.
            paymentViewModel.orderDetailsEvent.observe(viewLifecycleOwner, Observer { orderDetails ->
                checkoutViewModel.setOrderDetails(orderDetails)
                // Passes a new ArrayList built from the current selection.
                checkoutViewModel.loadPaymentInfos(ArrayList(paymentMethodViewModel.selectedPaymentMethods()))
                checkoutViewModel.setOrderCompleted(false)
                findNavController().navigate(
                    PaymentMethodFragmentDirections.toCheckoutConfirmation(
                        orderId = checkoutViewModel.getExternalUid(),
                        isEnhancedCurbside = orderDetails.isEnhancedCurbside ?: false
                    )
                )
            })
            // Card data from this event is passed straight to PaymentViewModel.
            creditCardEvent.observe(viewLifecycleOwner, Observer {
                paymentViewModel.saveCreditCard(it)
            })

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
