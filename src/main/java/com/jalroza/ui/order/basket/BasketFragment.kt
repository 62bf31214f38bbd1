/*
 * Runs the basket screen for an order shared with the hosting activity. onCreate feeds the
 * activity-wide basket id stream and restaurant id relay into this fragment's BasketViewModel,
 * then starts loading and the curbside check. The view binds the layout to that same model.
 * onViewCreated turns its events into navigation, back stack pops and writes to the shared order
 * model. onStop hands off analytics. Because the bindings run in onCreate, they are in place
 * before any observer is attached.
 */
package com.jalroza.ui.order.basket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels

import com.EvviRex.pt.R
import com.jalroza.domain.utils.preferences.PreferencesInterface

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel

import unnamed.ActiveOrderViewModel
import unnamed.BaseViewModelFragment
import unnamed.BasketFragmentDirections
import unnamed.BasketViewModel
import unnamed.DeliveryMode
import unnamed.FragmentBasketBinding
import com.jalroza.ui.loyalty.hasLocationPermission

class BasketFragment : BaseViewModelFragment() {

    /**
     * Koin creates this model on first access, which happens in onCreate, and scopes it to this
     * fragment rather than to the activity.
     */
    val viewModel by lazy { getViewModel<BasketViewModel>() }
    private val preferences: PreferencesInterface by inject()
    /**
     * This is the activity-scoped instance that CheckoutFragment also reads, so the basket id,
     * restaurant id and curbside fields set here are seen across the order flow.
     */
    private val primaryViewModel: ActiveOrderViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These calls sit in onCreate rather than onCreateView, so they run once per fragment
        // instance and not again each time the view is rebuilt.
        viewModel.bindBasketId(primaryViewModel.observeBasketIdChanges())
        viewModel.bindRestaurantId(primaryViewModel.restaurantIdRelay)
        viewModel.setLoadingFlag()
        viewModel.checkCurbsideRestaurant()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = DataBindingUtil.inflate<FragmentBasketBinding>(
            inflater, R.layout.fragment_basket, container, false
        )

        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        connectBaseEvents(viewModel)

        // Navigation away runs first, and the dialog navigation follows only when every condition
        // holds. Both the basket's own handoff method and the shared order model must say
        // curbside. The prompt counter and the session flag are only read here.
        viewModel.emptyBasketEvent observe {
            navigateWithDirections(BasketFragmentDirections.actionDefault())

            // Ask for location access for curbside pickup, at most twice and once per session
            if (viewModel.basketInfoSubject.get()?.handoffMethod == DeliveryMode.CURBSIDE &&
                preferences.curbsideLocationPermissionPromptCount < 2 &&
                !preferences.wasCurbsideLocationPromptSeenThisSession &&
                primaryViewModel.isCurbside &&
                !hasLocationPermission()
            ) {
                navigateToDestination(R.id.action_basketFragment_to_curbsideLocationDialog)
            }
        }

        viewModel.dismissEvent observe {
            popBackStack()
        }

        // The result pair is split as isEnhancedCurbside then extRefRestaurantId and copied straight into the shared
        // primary view model.
        viewModel.enhancedCurbsideEvent observe {
            val (isEnhancedCurbside, extRefRestaurantId) = it
            primaryViewModel.isEnhancedCurbside = isEnhancedCurbside
            primaryViewModel.extRefRestaurantId = extRefRestaurantId
        }


    }

    override fun onStop() {
        super.onStop()
        // This runs on every stop, so leaving the screen and sending the app to the background
        // both submit analytics.
        viewModel.submitBasketAnalytics()
    }
}
