/*
 * Shows the confirmation for a placed order and turns the checkout view model's events into
 * navigation, dialer and map intents. onCreateView binds the activity-scoped checkout and payment
 * view models and seeds the checkout model from screen size, location permission and navigation
 * arguments. It then refreshes recent orders, loads the order by id, completes any trip, sets the
 * notifications flag and submits analytics. Because the view models are activity-scoped, the
 * payment and basket resets done here reach other fragments of the same activity that use them.
 */
package com.jalroza.ui.order.checkout.confirmation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.EvviRex.pt.R
import com.google.android.gms.maps.model.LatLng
import com.jalroza.ui.loyalty.hasLocationPermission
import unnamed.ActiveOrderViewModel
import unnamed.BaseViewModelFragment
import unnamed.CheckoutConfirmationBinding
import unnamed.CheckoutConfirmationFragmentArgs
import unnamed.CheckoutConfirmationViewModel
import unnamed.PaymentViewModel
import unnamed.FavoritesViewModel
import unnamed.ParkingSpotDirections
import androidx.databinding.DataBindingUtil

class CheckoutConfirmationFragment : BaseViewModelFragment() {
    private val checkoutViewModel by activityViewModels<CheckoutConfirmationViewModel>()
    private val paymentViewModel by activityViewModels<PaymentViewModel>()
    private val favoritesViewModel by activityViewModels<FavoritesViewModel>()
    /**
     * Navigation arguments supply the order id, the enhanced curbside flag and the restaurant's
     * external reference id used below.
     */
    private val args by navArgs<CheckoutConfirmationFragmentArgs>()
    private val primaryViewModel: ActiveOrderViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = DataBindingUtil.inflate<CheckoutConfirmationBinding>(
            inflater,
            R.layout.fragment_checkout_confirmation,
            container,
            false,
        )

        binding.checkoutViewModel = checkoutViewModel
        binding.basketViewModel = paymentViewModel

        // These values are written into the shared checkout model before loadOrder runs, so they
        // are in place by the time the order is loaded.
        binding.checkoutViewModel?.isLargeScreen?.set(isLargeScreenDevice())
        binding.checkoutViewModel?.isLocationPermissionGranted = hasLocationPermission()
        binding.checkoutViewModel?.isParkingEnabled?.set(args.isEnhancedCurbside)
        binding.checkoutViewModel?.extRefRestaurantId = args.extRefRestaurantId

        // The placed order (not completed yet) is kept and its basket cleared before the load by id
        // marks it completed; the answer comes on an io thread and may come first.
        binding.checkoutViewModel?.updateRecentOrders()

        // Guest info comes from the payment view model and may be null.
        binding.checkoutViewModel?.loadOrder(args.orderId, binding.basketViewModel?.guestInfo)

        // A tracked trip, if any, is completed before the notifications flag and analytics are
        // set.
        checkoutViewModel.completeTrip()
        binding.checkoutViewModel?.setRecentOrdersEnabled(areNotificationsEnabled())

        binding.checkoutViewModel?.submitCheckoutConfirmationAnalytics()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindPrimaryViewModel(checkoutViewModel)

        // System back leaves the confirmation for home and clears payment together with checkout
        // state and checkout flags.
        addBackPressedCallback {
            navigateWithPopUp(R.id.homeFragment, true)
            navigateToDestination(R.id.action_global_startup_nav_graph_homeFragment)
            paymentViewModel.reset()
            checkoutViewModel.resetCheckoutState()
            checkoutViewModel.resetCheckoutFlags()
        }

        // Unlike system back, the view model's back event only resets payment; checkout state and
        // flags are left as they are.
        checkoutViewModel.onBackEvent.observe(viewLifecycleOwner) {
            navigateWithPopUp(R.id.homeFragment, true)
            navigateToDestination(R.id.action_global_startup_nav_graph_homeFragment)
            paymentViewModel.reset()
        }

        checkoutViewModel.saveToFavoritesEvent.observe(viewLifecycleOwner) {
            // The order's external uid is pushed to the shared favorites model first, so it is
            // already there when the favorite dialog opens.
            favoritesViewModel.pushUid(checkoutViewModel.getExternalUid())
            navigateToDestination(R.id.action_global_favoriteAnOrderDialog)
        }

        checkoutViewModel.onFinishEvent.observe(viewLifecycleOwner) {
            paymentViewModel.reset()
            navigateToDestination(R.id.toLandingFragment)
        }

        checkoutViewModel.dialogEvent2.observe(viewLifecycleOwner) {
            navigateToDestination(R.id.action_checkoutConfirmationFragment_to_enablePushNotificationsDialog)
        }

        // The origin comes with the event and may be null; the destination falls back to 0.0, 0.0
        // when locationLive holds nothing.
        checkoutViewModel.locationEvent.observe(viewLifecycleOwner) { origin ->
            openMapDirections(origin, checkoutViewModel.locationLive.get() ?: LatLng(0.0, 0.0))
        }

        checkoutViewModel.dialRestaurantEvent.observe(viewLifecycleOwner) {
            dialPhone(checkoutViewModel.restaurantPhone)
        }

        checkoutViewModel.parkingInstructionsEvent.observe(viewLifecycleOwner) {
            navigateToDestination(R.id.action_confirmationFragment_to_bottomSheetParkingInstructionsDialog)
        }

        // A missing vendor id becomes 0L and a missing order id an empty string; payment is reset
        // and the order marked completed only after navigation is requested.
        checkoutViewModel.orderDetailsEvent.observe(viewLifecycleOwner) { details ->
            navigateWithDirections(ParkingSpotDirections.create(
                id = details.vendorId ?: 0L,
                orderId = details.oloId ?: "",
            ))
            paymentViewModel.reset()

            checkoutViewModel.setOrderCompleted(true)
        }

        // The event carries its own notification, sent with the hosting activity, which is null
        // once the fragment is detached.
        checkoutViewModel.notificationDialogEvent.observe(viewLifecycleOwner) { it.sendNotification(activity) }

        checkoutViewModel.clearEvent.observe(viewLifecycleOwner) {
            primaryViewModel.resetBasket()
        }

        checkoutViewModel.placeOrderEvent.observe(viewLifecycleOwner) {
            primaryViewModel.resetBasket()
        }
    }

    private fun dialPhone(phone: String) {
        // ACTION_DIAL only opens the dialer prefilled with the number; it places no call itself.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        // Without an activity or a dialer app the call can't be placed
        val dialerExists = activity?.packageManager?.let { intent.resolveActivity(it) } != null
        if (dialerExists) {
            startActivity(intent)
        } else {
            // Devices without a dialer, such as tablets, log and show an unsupported-device error
            // instead of reaching startActivity, which would throw.
            logger.d("NO DIALER", "Can't use call on tablet")
            checkoutViewModel.showUnsupportedDeviceError()
        }
    }

    private fun openMapDirections(origin: LatLng?, destination: LatLng) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("http://maps.google.com/maps?saddr=${origin?.latitude},${origin?.longitude}&daddr=${destination.latitude},${destination.longitude}")
        )
        startActivity(intent)
    }

}
