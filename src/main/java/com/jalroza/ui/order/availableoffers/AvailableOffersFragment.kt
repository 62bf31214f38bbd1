/*
 * Shows the offers for one membership, using a fragment-scoped AvailableOffersViewModel bound to
 * the layout. That model gets the membership id from the navigation arguments and the basket id
 * from the activity-scoped ActiveOrderViewModel. Its close event navigates back, and its cancel
 * event clears the selected reward in RedeemableViewModel.
 */
package com.jalroza.ui.order.availableoffers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ActiveOrderViewModel
import unnamed.AvailableOffersFragmentArgs
import unnamed.AvailableOffersViewModel
import unnamed.BaseViewModelFragment
import unnamed.FragmentAvailableOffersBinding
import unnamed.RedeemableViewModel
import androidx.lifecycle.Observer

class AvailableOffersFragment : BaseViewModelFragment() {
  val offersViewModel by viewModel<AvailableOffersViewModel>()
  val redeemableViewModel by viewModel<RedeemableViewModel>()
  val args by navArgs<AvailableOffersFragmentArgs>()
  /**
   * Sharing this model with the order screen lets basket changes made there reach this fragment.
   */
  private val primaryViewModel: ActiveOrderViewModel by activityViewModels()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val binding = FragmentAvailableOffersBinding.inflate(inflater, container, false)
    binding.viewModel = offersViewModel
    // The membership id comes only from the navigation arguments and is pushed once per created
    // view.
    binding.viewModel?.membershipId?.accept(args.membershipId)
      // Every emitted basket id is copied into offersViewModel, and the subscription is handed to
      // addDisposable rather than kept here.
      addDisposable(primaryViewModel.observeBasketIdChanges().subscribe {
        binding.viewModel?.basketId?.accept(it)
      })

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    observeViewModel(offersViewModel)
    observeViewModel(redeemableViewModel)
    offersViewModel.closeEvent.observe(viewLifecycleOwner, Observer {
      findNavController().navigateUp()
    })
    offersViewModel.cancelEvent.observe(viewLifecycleOwner, Observer {
      // Cancelling links the two fragment-scoped models: the offers model signals and the
      // redeemable model drops the chosen reward.
      redeemableViewModel.removeSelectedReward()
    })
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
