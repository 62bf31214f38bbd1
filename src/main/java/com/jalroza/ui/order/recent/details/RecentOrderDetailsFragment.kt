/*
 * Shows a recent order's details and turns them into a new basket by passing events between
 * several view models. Opening the view builds the basket products, tracks whether an active
 * basket already has products, and loads the vendor's restaurant. A refresh event opens the
 * favorite dialog for the current order. A new-basket event is submitted to the basket order view
 * model, and its result updates the active order before the view-basket option appears.
 * View-basket events open a deep link.
 */
package com.jalroza.ui.order.recent.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.EvviRex.pt.R
import com.jalroza.domain.models.OrderDetails
import unnamed.ActiveOrderViewModel
import unnamed.BaseViewModelFragment
import unnamed.BasketOrderViewModel
import unnamed.RecentOrderDetailsViewModel
import unnamed.FavoritesViewModel
import unnamed.FragmentRecentOrderDetailsBinding
import unnamed.RecentOrdersViewModel
import unnamed.getViewModel
import unnamed.parseUri
import unnamed.qb
import unnamed.t05

class RecentOrderDetailsFragment : BaseViewModelFragment() {

    private val basketViewModel: RecentOrderDetailsViewModel by lazy { getViewModel<RecentOrderDetailsViewModel>() }
    /**
     * Activity-scoped view models share their state with other fragments of the same activity,
     * whereas basketOrderViewModel belongs to this fragment alone.
     */
    private val detailsViewModel: RecentOrdersViewModel by activityViewModels()
    private val shareViewModel: FavoritesViewModel by activityViewModels()
    private val primaryViewModel: ActiveOrderViewModel by activityViewModels()
    private val basketOrderViewModel: BasketOrderViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return qb.e<FragmentRecentOrderDetailsBinding>(
            inflater,
            R.layout.fragment_recent_order_details,
            container,
            false
        ).apply {
            // Using the view lifecycle stops binding observers when the view is destroyed, even if
            // the fragment itself lives on.
            lifecycleOwner = viewLifecycleOwner
            setBasketViewModel(basketViewModel)
            setRecentOrdersViewModel(detailsViewModel)
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel(basketViewModel)
        observeViewModel(basketOrderViewModel)

        detailsViewModel.buildBasketProducts()
        addDisposable(primaryViewModel.checkBasketHasProducts().subscribe {
            basketViewModel.setShowingActiveBag(it)
        })

        // A null order details event yields the string "null" here, not an empty id, because toString is
        // called on the nullable value.
        val vendorId = detailsViewModel.orderDetailsEvent.value?.vendorId.toString()
        basketViewModel.loadRestaurant(vendorId)

        basketViewModel.getRefreshEvents().observe(viewLifecycleOwner) {
            shareViewModel.pushUid(detailsViewModel.getCurrentOrderUid())
            navigateToDestination(R.id.action_global_favoriteAnOrderDialog)
        }

        basketViewModel.getNewBasketEvents().observe(viewLifecycleOwner) {
            // Events without order details are ignored and never submitted.
            it.orderDetails?.let { orderDetail ->
                it.oldExternalUid = orderDetail.external_uid
                orderDetail.external_uid = it.basketId
                basketOrderViewModel.submitBasket(it)
            }
        }

        basketViewModel.getViewBasketEvents().observe(viewLifecycleOwner) {
            val deepLinkUri = it.parseUri()
            navigateToDeepLink(deepLinkUri, view)
        }

        basketOrderViewModel.basketFlow.observe(viewLifecycleOwner) {
            // If DISPATCH has no mode, diningMode is null, and an order whose deliverymode is also
            // null still counts as a match.
            val diningMode = OrderDetails.OrderMode.DISPATCH.mode?.let { mode -> t05.f(mode) }
            if (it.orderDetails?.deliverymode == diningMode) {
                primaryViewModel.handoffConfirmed = true
            }
            // A missing basket id becomes an empty string, and a missing restaurant id becomes 0.
            primaryViewModel.updateBasket(it.basketId.orEmpty(), it.restaurantId ?: 0L)
            basketViewModel.showViewBasket()
        }
    }
}
