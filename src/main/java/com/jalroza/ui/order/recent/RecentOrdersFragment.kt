/*
 * Shows the account's order history and lets a past order be viewed or reordered into a new
 * basket. The recent-orders, order and active-order view models are activity-scoped and shared
 * with other screens, while the basket view model belongs to this fragment. The recent-orders view
 * model emits events to open order details, build a new basket, or show a basket through a deep
 * link. A submitted basket then comes back through basketFlow and is written into the active
 * order.
 */
package com.jalroza.ui.order.recent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.databinding.DataBindingUtil
import com.EvviRex.pt.R
import com.jalroza.domain.models.NewBasket
import com.jalroza.domain.models.OrderDetails
import unnamed.ActiveOrderViewModel
import unnamed.BaseViewModelFragment
import unnamed.BasketOrderViewModel
import unnamed.OrderViewModel
import unnamed.RecentOrdersViewModel
import unnamed.RecentOrdersFragmentBinding
import androidx.core.net.toUri

class RecentOrdersFragment : BaseViewModelFragment() {
  private val recentOrdersViewModel: RecentOrdersViewModel by activityViewModels()
  private val orderViewModel: OrderViewModel by activityViewModels()
  private val primaryViewModel: ActiveOrderViewModel by activityViewModels()
  private val basketViewModel: BasketOrderViewModel by viewModels()
  var viewCache: HashMap<Any, Any>? = null
  override fun clearViewCache() {
    viewCache?.clear()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    DataBindingUtil.inflate<RecentOrdersFragmentBinding>(
      inflater,
      R.layout.fragment_recent_orders,
      container,
      false
    ).apply {
      recentOrdersViewModel = this@RecentOrdersFragment.recentOrdersViewModel
      orderViewModel = this@RecentOrdersFragment.orderViewModel
    }.root.also { binding ->
      return binding
    }
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(
      view,
      savedInstanceState
    )
    recentOrdersViewModel.loadAccountHistory()
    // Each emission overwrites hasActiveBasket. The subscription is registered with addDisposable.
    addDisposable(primaryViewModel.checkBasketHasProducts().subscribe {
      recentOrdersViewModel.hasActiveBasket = it
    })
    observeEvents(recentOrdersViewModel)
    observeEvents(basketViewModel)
    recentOrdersViewModel.orderDetailsEvent.observe(
      viewLifecycleOwner,
      object : Observer<OrderDetails> {
        override fun onChanged(details: OrderDetails) {
          // Navigation happens first, then the shared activity-scoped view model receives the
          // chosen order.
          navigateToFragment(
            R.id.recentDetailsFragment
          )
          recentOrdersViewModel.setCurrentOrder(details)
        }
      }
    )
    recentOrdersViewModel.newBasketEvent.observe(
      viewLifecycleOwner,
      object : Observer<NewBasket> {
        override fun onChanged(basket: NewBasket) {
          // A basket without order details is not submitted.
          basket.orderDetails?.let {
            // Keeps the previous external uid and points the order at the new basket: external_uid
            // "A" with basketId "B" becomes oldExternalUid "A" and external_uid "B".
            basket.oldExternalUid = it.external_uid
            it.external_uid = basket.basketId
            basketViewModel.submitBasket(basket)
          }
        }
      }
    )
    recentOrdersViewModel.viewBasketUriEvent.observe(
      viewLifecycleOwner,
      object : Observer<String> {
        override fun onChanged(s: String) {
          navigateToDeepLink(
            s.toUri(),
            view
          )
        }
      }
    )
    basketViewModel.basketFlow.observe(
      viewLifecycleOwner,
      object : Observer<NewBasket> {
        override fun onChanged(basket: NewBasket) {
          // Lowercases the dispatch mode name so it can be compared with the basket's deliverymode
          // value.
          val s: String? = OrderDetails.OrderMode.DISPATCH.mode.let { m ->
            m?.lowercase()
          }
          // Only a dispatch-mode basket sets handoffConfirmed. Other modes leave the flag as it
          // was.
          if (basket.orderDetails?.deliverymode == s) {
            primaryViewModel.handoffConfirmed = true
          }
          // A missing basket id becomes "" and a missing restaurant id becomes 0 before they are
          // passed to the active order.
          primaryViewModel.updateBasket(
            basket.basketId ?: "",
            basket.restaurantId ?: 0
          )
          primaryViewModel.checkBasketHasProducts()
        }
      }
    )
  }

  override fun onDestroyView() {
    super.onDestroyView()
    clearViewCache()
  }
}
