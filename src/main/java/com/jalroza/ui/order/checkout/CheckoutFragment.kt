/*
 * Runs the checkout screen with four view models. The checkout and redeemable models belong to
 * this fragment, and the payment and order models are shared with the activity. onCreateView binds
 * the layout and feeds the shared basket and restaurant id streams into the fragment models. It
 * also copies tip and push state, applies any pending redeem code, and refreshes login and
 * tracking. onViewCreated wires events to navigation, to tip state moving into the payment model,
 * and to a date then time picker. onPause writes the vehicle and phone fields into the checkout
 * model's saved state.
 */
package com.jalroza.ui.order.checkout

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TimePicker

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.EvviRex.pt.R

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime

import org.koin.androidx.viewmodel.ext.android.getViewModel

import unnamed.ActiveOrderViewModel
import unnamed.BaseViewModelFragment
import unnamed.CheckoutFragmentDirections
import unnamed.CheckoutViewModel
import unnamed.DeliveryMode
import unnamed.FragmentCheckoutBinding
import unnamed.PaymentViewModel
import unnamed.RedeemableViewModel
import unnamed.dayTimeFormatter
import unnamed.timeFormatter
import unnamed.triggerWith

class CheckoutFragment : BaseViewModelFragment() {


    /**
     * Both models are created lazily, on their first use in onCreateView.
     */
    val checkoutViewModel by lazy { getViewModel<CheckoutViewModel>() }
    val redeemableViewModel by lazy { getViewModel<RedeemableViewModel>() }
    // Shared with the hosting activity
    val paymentViewModel by activityViewModels<PaymentViewModel>()
    private val primaryViewModel: ActiveOrderViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        // attachToParent is false because the fragment manager attaches the returned root.
        val binding = FragmentCheckoutBinding.inflate(inflater, container, false)

        binding.checkoutViewModel = checkoutViewModel

        // The push opt-in flag follows whether the app's notifications are allowed in the system.
        paymentViewModel.pushOptedIn = areNotificationsEnabled()

        // The ?. calls act on the instances assigned just above, so they are not null at this
        // point.
        binding.checkoutViewModel?.observeBasketId(primaryViewModel.observeBasketIdChanges())
        binding.checkoutViewModel?.observeRestaurantId(primaryViewModel.restaurantIdRelay)
        // The tip flag flows in from the payment model here. Later tipSuccess events copy it back
        // the other way.
        binding.checkoutViewModel?.setTipAdded(paymentViewModel.tipAdded)
        binding.redeemableViewModel = redeemableViewModel
        binding.redeemableViewModel?.bindBasketId(primaryViewModel.observeBasketIdChanges())

        // A pending redeem code is applied once, then cleared
        primaryViewModel.redeemCode?.let { code ->
            binding.redeemableViewModel?.applyOffer(code)
            // Clearing the code keeps a rebuilt view from applying the same code again.
            primaryViewModel.redeemCode = null
        }

        // Setting the lifecycle owner lets the checkoutContent bindings observe LiveData only
        // while this fragment's view exists.
        binding.checkoutContent.lifecycleOwner = viewLifecycleOwner

        binding.checkoutViewModel?.updateLoginState()

        paymentViewModel.updateLoginState()
        paymentViewModel.trackCheckoutView()
        paymentViewModel.checkLastPushOptInVersion()

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        connectBaseEvents(redeemableViewModel)
        connectBaseEvents(checkoutViewModel)
        connectBaseEvents(paymentViewModel)

        // A null basket skips setBasket, but guest info and navigation still go ahead.
        checkoutViewModel.basketValidatedRelay observe { basket ->
            basket?.let {
                paymentViewModel.setBasket(it)
            }

            // Guest info is passed on only while not logged in.
            if (!checkoutViewModel.isLoggedIn())
                paymentViewModel.setGuestInfo(checkoutViewModel.getGuestInfoObject())

            // The multiple-payment flag goes to the payment method screen as a navigation
            // argument.
            findNavController().navigate(CheckoutFragmentDirections.paymentMethodActionFull(checkoutViewModel.isMultiplePaymentAvailable()))
        }

        checkoutViewModel.customTipEvent observe {
            navigateToDestination(R.id.action_checkoutFragment_to_tipBottomDialog)
        }

        checkoutViewModel.tipSuccess observe {
            paymentViewModel.tipAdded = it
        }


        primaryViewModel.openBasketEvent observe {
            checkoutViewModel.fetchRestaurantBasket()
            // A redeem refreshes checkout and then marks the tip step successful, which through
            // the observer above also sets the payment tipAdded flag to true.
            checkoutViewModel.tipSuccess.triggerWith(true)
        }

        paymentViewModel.pushOptInDialogEvent observe {
            // The login state goes to the push opt-in screen as its navigation argument.
            findNavController().navigate(CheckoutFragmentDirections.enablePushNotificationsAction(checkoutViewModel.isLoggedIn()))
        }

        // Pick a date, then a time; past dates cannot be chosen
        checkoutViewModel.customTimeRelay observe {
            // Both pickers open at the current date and time.
            val time = LocalDateTime.now()
            // DatePicker months count from zero. The dialog is given monthValue - 1, and the
            // listener adds 1 back. For example, March is passed in as 2 and comes back as 2, so
            // LocalDateTime.of receives 3.
            DatePickerDialog(requireContext(), DatePickerDialog.OnDateSetListener { datePicker: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
                TimePickerDialog(requireContext(), TimePickerDialog.OnTimeSetListener { timePicker: TimePicker, hour: Int, minute: Int ->
                    val selectedTime = LocalDateTime.of(year, month + 1, dayOfMonth, hour, minute)
                    // The label holds only the time for a pick made today, and a day plus time for
                    // any other day.
                    checkoutViewModel.selectCustomTime(
                        selectedTime,
                        selectedTime.format(if (selectedTime.toLocalDate() == LocalDate.now()) timeFormatter else dayTimeFormatter)
                    )
                }, time.hour, time.minute, false).show()
            }, time.year, time.monthValue - 1, time.dayOfMonth)
                .apply { datePicker.minDate = OffsetDateTime.now().toEpochSecond() * 1000 }
                .show()
        }
    }

    override fun onPause() {

        // Vehicle fields are saved only for curbside baskets; a missing value is saved as missing.
        if (checkoutViewModel.selectedBasketRelay.get()?.handoffMethod == DeliveryMode.CURBSIDE) {
            // Each vehicle field is stored under its own key, make, model and color, read from the
            // relay's current value.
            checkoutViewModel.savedStateHandle.set("make", checkoutViewModel.vehicleRelay.get()?.make)
            checkoutViewModel.savedStateHandle.set("model", checkoutViewModel.vehicleRelay.get()?.model)
            checkoutViewModel.savedStateHandle.set("color", checkoutViewModel.vehicleRelay.get()?.color)
        }
        // The phone number is saved whatever the handoff method, through toString, so a null
        // value becomes "null".
        checkoutViewModel.savedStateHandle.set("phoneNumber", checkoutViewModel.phoneNumberRelay.get().toString())
        // The fields are written before super.onPause, so they are in the handle by the time the
        // fragment pauses.
        super.onPause()
    }
}
