/*
 * Runs the order screen by binding the activity-scoped OrderViewModel to the layout and starting
 * ActiveOrderViewModel watching restaurant and basket. That model's one-off events become
 * navigation actions, and its dialog events are passed on. The menu pager is then filled with an
 * OrderPagerAdapter and tied to the tab strip. Both view models belong to the activity, so their
 * state is shared with other fragments there.
 */
package com.jalroza.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.EvviRex.pt.R
import com.google.android.material.tabs.TabLayout
import unnamed.ActiveOrderViewModel
import unnamed.BaseViewModelFragment
import unnamed.FragmentOrderBinding
import unnamed.OrderPagerAdapter
import unnamed.OrderViewModel
import unnamed.ViewIds
import unnamed.triggerWith
import androidx.lifecycle.Observer

class OrderFragment : BaseViewModelFragment() {
  /**
   * Activity scope keeps this instance across view recreation and makes it visible to sibling
   * fragments.
   */
  val viewModel: OrderViewModel by activityViewModels()
  private val primaryViewModel: ActiveOrderViewModel by activityViewModels()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val binding = FragmentOrderBinding.inflate(inflater, container, false)
    binding.viewModel = viewModel
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // This is started on each view creation, before the event observers below are registered.
    primaryViewModel.observeRestaurantAndBasket()
    // Tying observers to viewLifecycleOwner drops them when the view is destroyed, so a rebuilt
    // view does not navigate twice per event.
    primaryViewModel.showHandoffSheetEvent.observe(viewLifecycleOwner, Observer {
      navigateToDestination(R.id.action_global_handoffBottomDialog)
    })
    primaryViewModel.noActiveBasketEvent.observe(viewLifecycleOwner, Observer {
      navigateToDestination(R.id.action_global_locationFragment)
    })
    primaryViewModel.dispatchConfirmEvent.observe(viewLifecycleOwner, Observer{
      navigateToDestination(R.id.action_global_addressListFragment)
    })
    primaryViewModel.dialogEvent.observe(viewLifecycleOwner, Observer{
      // Dialog requests are not shown here but forwarded unchanged to secondaryViewModel's
      // dialogEvent.
      secondaryViewModel.dialogEvent.triggerWith(it)
    })
    observeLoading(primaryViewModel)

    // The adapter must be set before the next line, which reads it back and casts it to
    // OrderPagerAdapter for attaching the tabs.
    requireView().findViewById<ViewPager2>(ViewIds.menu_pager).adapter = OrderPagerAdapter(this)
    val adapter = requireView().findViewById<ViewPager2>(ViewIds.menu_pager).adapter as OrderPagerAdapter
    val tabLayout = requireView().findViewById<TabLayout>(ViewIds.menu_tabs)
    // The same id returns the same pager view the adapter was just set on.
    val pager = requireView().findViewById<ViewPager2>(ViewIds.menu_pager)
    adapter.attachTabs(tabLayout, pager).attach()

  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
