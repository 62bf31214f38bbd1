/*
 * Address list screen that, driven by its view model's events, sends the user back to the order
 * screen or on to a new-address screen. When the view is created, it binds the activity-scoped
 * ActiveOrderViewModel to this screen's vendor and basket id relays. A back press or the handoff
 * dialog event clears basket state before returning to the order fragment, while basketReadyEvent
 * marks the handoff as confirmed instead.
 */
package com.jalroza.ui.delivery.addresslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.EvviRex.pt.R
import com.jalroza.domain.utils.preferences.PreferencesInterface
import org.koin.android.ext.android.inject
import unnamed.ActiveOrderViewModel
import unnamed.AddressListViewModel
import unnamed.BaseViewModelFragment
import unnamed.FragmentAddressListBinding
import unnamed.viewModel

class AddressListFragment : BaseViewModelFragment() {

    private val viewModel by viewModel<AddressListViewModel>()

    private val preferences by inject<PreferencesInterface>()

    /**
     * Activity-scoped, so the state set here outlives this fragment and is shared with other
     * fragments of the same activity.
     */
    private val primaryViewModel: ActiveOrderViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentAddressListBinding.inflate(inflater, container, false)

        viewModel.also {
            binding.viewModel = it
            // primaryViewModel follows the restaurant and basket ids of this screen's
            // view model.
            primaryViewModel.bindRestaurantId(it.vendorIdRelay)
            // This runs on every onCreateView, so a recreated view binds the relays again.
            primaryViewModel.bindBasketId(it.basketIdRelay)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.apply {
            observe(dismissEvent) {
                // dismissEvent leads forward to the new-address screen, not back.
                navigateTo(R.id.action_addressListFragment_to_newAddressFragment)
            }

            addBackPressedCallback {
                // Leaving by back resets the stored handoff method to an empty string and drops
                // basket state, abandoning the handoff choice.
                preferences.lastHandoffMethod = ""
                primaryViewModel.clearBasketState()

                navigateTo(R.id.action_global_orderFragment)
            }
        }

        observeViewModel(viewModel)

        observe(viewModel.basketReadyEvent) {
            // Set before navigating so the order fragment already sees the confirmed handoff.
            primaryViewModel.handoffConfirmed = true
            navigateTo(R.id.action_global_orderFragment)
        }

        observe(viewModel.handoffDialogEvent) {
            // Unlike basketReadyEvent, this path discards the basket state instead of confirming
            // it.
            primaryViewModel.clearBasketState()
            navigateTo(R.id.action_global_orderFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
