/*
 * Shows the new-address form bound to AddressFormViewModel and links its vendor and basket relays
 * to the activity-scoped ActiveOrderViewModel. Once the view exists it listens for two form
 * events, and both lead to the order screen. A ready basket first marks the handoff as confirmed
 * on the shared model. A handoff dialog first clears the shared basket state.
 */
package com.jalroza.ui.delivery.newaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.EvviRex.pt.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ActiveOrderViewModel
import unnamed.AddressFormViewModel
import unnamed.BaseViewModelFragment
import unnamed.FragmentNewAddressBinding

class NewAddressFragment : BaseViewModelFragment() {

    private val viewModel: AddressFormViewModel by viewModel()
    private val activityViewModel: ActiveOrderViewModel by activityViewModels()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentNewAddressBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Both relays are bound in onCreateView, which runs before onViewCreated starts observing
        // the form's events.
        activityViewModel.bindRestaurantId(viewModel.vendorIdRelay)
        activityViewModel.bindBasketId(viewModel.basketIdRelay)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeBaseEvents(viewModel)
        viewModel.basketReadyEvent.observe(viewLifecycleOwner) {
            // The flag is set on the shared model before navigating, so it is already true when
            // the order destination opens.
            activityViewModel.handoffConfirmed = true
            navigateToDestination(R.id.action_global_orderFragment)
        }
        viewModel.handoffDialogEvent.observe(viewLifecycleOwner) {
            activityViewModel.clearBasketState()
            navigateToDestination(R.id.action_global_orderFragment)
        }
    }
}
