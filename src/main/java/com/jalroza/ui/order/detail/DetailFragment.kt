/*
 * A fragment that shows one product's details and moves to the basket or to a nested modifier
 * screen. When the view is created, it passes in the product id from its navigation arguments, the
 * restaurant id and basket stream from the shared activity view model, and the screen size. After
 * that it watches one-shot events from the view model and navigates on each.
 */
package com.jalroza.ui.order.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.EvviRex.pt.R
import unnamed.BaseViewModelFragment
import unnamed.ActiveOrderViewModel
import unnamed.DetailFragmentDirections
import unnamed.DetailFragmentArgs
import unnamed.DetailViewModel
import unnamed.FragmentDetailBinding

class DetailFragment : BaseViewModelFragment() {

    /**
     * Scoped to the detail_scope navigation graph, so screens within that graph share this
     * instance, and it lives as long as the graph stays on the back stack.
     */
    private val viewModel: DetailViewModel by navGraphViewModels(R.id.detail_scope)

    private val navArgs: DetailFragmentArgs by navArgs()

    private val primaryViewModel: ActiveOrderViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentDetailBinding.inflate(inflater, container, false).apply {
            // Inside apply, viewModel refers to the binding's nullable variable, so the calls
            // below use safe calls on the instance assigned here.
            viewModel = this@DetailFragment.viewModel
            viewModel?.productIdRelay?.accept(navArgs.productId)
            // Restaurant and basket data come from the activity-scoped model, so they are the same
            // values other order screens see.
            viewModel?.bindRestaurantId(primaryViewModel.restaurantIdRelay)
            viewModel?.forwardAddToBasket(primaryViewModel.observeBasketIdChanges())
            // Tells the view model whether this is a large-screen device.
            viewModel?.isLargeScreen?.set(isLargeScreenDevice())
            viewModel?.trackItemSelected(navArgs.productName)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        connectBaseEvents(viewModel)

        // The basket id arrives untyped and is cast to String; a value of any other type
        // throws here.
        viewModel.basketAddedEvent.observe(viewLifecycleOwner, {basketId ->
            findNavController().navigate(DetailFragmentDirections.actionDetailToBasket(basketId as String))
        })

        viewModel.selectedOptionIdEvent.observe(viewLifecycleOwner, {selectedOptionId ->
            val currentDestinationId = (findNavController().currentDestination?.id ?: return@observe)
            // An action defined on detailFragment can only run from there. If a selection arrives
            // after navigation has already left this screen, it is ignored instead of failing.
            if (currentDestinationId != R.id.detailFragment) return@observe
            findNavController().navigate(DetailFragmentDirections.actionDetailToNestedModifier(
                    selectedOptionId,
                    navArgs.statusBarColor,
                    navArgs.toolbarResource
            ))
        })
    }
}
