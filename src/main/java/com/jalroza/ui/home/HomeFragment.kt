/*
 * Runs the home dashboard: it binds DashboardViewModel and turns the dashboard's events into
 * navigation. Every onResume refreshes the greeting, meal period, basket total and orders, so
 * returning from another screen reloads the data. Observers are registered once per view in
 * onViewCreated. Two activity-scoped models are shared with other screens. ActiveOrderViewModel
 * supplies the current basket id. CheckoutConfirmationViewModel receives the chosen order before
 * order tracking opens.
 */
package com.jalroza.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.EvviRex.pt.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ActiveOrderViewModel
import unnamed.BaseViewModelFragment
import unnamed.CheckoutConfirmationViewModel
import unnamed.DashboardViewModel
import unnamed.FragmentHomeBinding
import unnamed.HomeFragmentDirections
import unnamed.RedemptionFactory
import unnamed.trigger

class HomeFragment : BaseViewModelFragment() {

    private val viewModel: DashboardViewModel by viewModel()
    private val checkoutViewModel: CheckoutConfirmationViewModel by activityViewModels()
    private val activityViewModel: ActiveOrderViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentHomeBinding>(
            inflater,
            R.layout.fragment_home,
            container,
            false
        )
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This re-emits the stored first name, or "" when none is set, so the greeting observer
        // registered in onViewCreated runs again.
        viewModel.firstNameEvent.trigger(viewModel.firstName.get() ?: "")
        viewModel.updateMealPeriod()

        // The total is loaded for currentBasketId only when the basket has products. An empty
        // basket, or an error from the check, passes "" to loadBasketTotal.
        val basketTotalObserver = activityViewModel
            .checkBasketHasProducts()
            .subscribe({
                viewModel.loadBasketTotal(
                    if (it) activityViewModel.currentBasketId
                    else ""
                )
            }, {
                viewModel.loadBasketTotal("")
            })

        // The subscription is handed to addDisposable so it is tracked with the fragment's other
        // disposables.
        addDisposable(basketTotalObserver)

        viewModel.refreshCurbsideOrders()
        viewModel.loadOrders()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeBaseEvents(viewModel)

        viewModel.openOrderEvent.observe(viewLifecycleOwner) {
            navigateToDestination(R.id.action_global_orderFragment)
        }
        viewModel.openRecentOrdersEvent.observe(viewLifecycleOwner) {
            navigateToRecentOrders()
        }
        viewModel.openRedemptionEvent.observe(viewLifecycleOwner) {
            navigateToRedemption()
        }
        viewModel.orderSelectedEvent.observe(viewLifecycleOwner) {
            // Both values go to the shared checkout model before navigating, so they are already
            // set when order tracking opens. A null isEnhancedCurbside is sent as false.
            checkoutViewModel.orderDetailsLive.j(it)
            checkoutViewModel.isOrderCompleted.j(true)
            findNavController().navigate(HomeFragmentDirections.actionToOrderTracking(
                isEnhancedCurbside = it.isEnhancedCurbside ?: false))
        }
        viewModel.firstNameEvent.observe(viewLifecycleOwner) {
            // A null or empty name is skipped, so the toolbar keeps its current title.
            if (!it.isNullOrEmpty()) secondaryViewModel.toolbarTitle.set(getString(R.string.greeting, it))
        }
        viewModel.basketEvent.observe(viewLifecycleOwner) {
            navigateToDestination(R.id.action_homeFragment_to_basketFragment)
        }
        viewModel.orderAgainEvent.observe(viewLifecycleOwner) {
            // The event carries a pair: the first part supplies vendorId and oloId, and the second
            // supplies the access point. A missing vendorId becomes 0 and a missing oloId becomes
            // "", while a null access point passes through unchanged.
            navigateWithDirections(HomeFragmentDirections.actionToRestaurantMenu(
                vendorId = it?.first?.vendorId ?: 0,
                oloId = it?.first?.oloId ?: "",
                accessPointId = it?.second))
        }
    }

    private fun navigateToRedemption() {
        // When no active redemption is set, the name falls back to "" and the id to a fixed
        // default. The object from RedemptionFactory is passed straight to navigate.
        val data = viewModel.activeRedemption.get()
        val redemption = RedemptionFactory.createRedemption(
            redeemableName = data?.redeemableName ?: "",
            expirationTime = data?.expiringAt.toString(),
            redemptionId = data?.redemptionId ?: 1L
        )
        findNavController().navigate(redemption)
    }

    private fun navigateToRecentOrders() {
        navigateToDestination(R.id.recentOrdersFragment)
    }
}
