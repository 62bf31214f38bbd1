/*
 * Shows the details of one favorite order, using the favorite order id from the navigation
 * arguments. The details view model drives the layout, and an activity-scoped favorites view model
 * is bound as the basket source. Three streams from the details view model are watched for the
 * life of the view. A basket URI string opens a deep link, a message string becomes a basket
 * update on the shared active-order view model, and a basket refresh event closes the screen.
 */
package com.jalroza.ui.order.favorites.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.EvviRex.pt.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ActiveOrderViewModel
import unnamed.BaseViewModelFragment
import unnamed.FavoriteOrderDetailsViewModel
import unnamed.FavoriteOrderDetailsFragmentArgs
import unnamed.FavoriteOrdersViewModel
import unnamed.FragmentFavoriteOrderDetailsBinding
import unnamed.parseUri

class FavoriteOrderDetailsFragment : BaseViewModelFragment() {

    private val navArgs: FavoriteOrderDetailsFragmentArgs by navArgs()
    /**
     * Scoped to this fragment through Koin, while the next two view models are activity-scoped, so
     * their state is shared with other screens of the same activity.
     */
    private val detailsViewModel: FavoriteOrderDetailsViewModel by viewModel()
    private val orderViewModel: FavoriteOrdersViewModel by activityViewModels()
    private val activeOrderViewModel: ActiveOrderViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentFavoriteOrderDetailsBinding = DataBindingUtil.inflate<FragmentFavoriteOrderDetailsBinding>(
            inflater,
            R.layout.fragment_favorite_order_details,
            container,
            false
        ).apply {
            vm = detailsViewModel
            basketViewModel = orderViewModel
            // vm is the binding property just set, and favoriteOrderId is nullable, so the
            // navigation id is pushed only when both exist; otherwise the view model never
            // receives it.
            vm?.apply {
                favoriteOrderId?.accept(navArgs.favoriteOrderId)
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers use viewLifecycleOwner, so they stop firing once this view is destroyed and
        // are re-registered if it is recreated.
        detailsViewModel.viewBasketUri.observe(
            viewLifecycleOwner,
            object : Observer<String> {
                override fun onChanged(t: String) {
                    // The string is turned into a URI first, because navigateToDeepLink takes the
                    // parsed form together with the current view.
                    val uri = t.parseUri()
                    navigateToDeepLink(uri, view)
                }
            }
        )

        detailsViewModel.messageEvent2.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(t: String) {
                // The vendor id comes from the favorite currently selected in the shared view
                // model and falls back to 0L when that lookup yields null.
                activeOrderViewModel.updateBasket(t, orderViewModel.getSelectedFavoriteOrder()?.vendorId ?: 0L)
            }
        })

        detailsViewModel.basketRefreshEvent.observe(viewLifecycleOwner, object : Observer<Unit> {
            override fun onChanged(t: Unit) {
                navigateBack()
            }
        })
    }

    /**
     * Adds no cleanup beyond the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
