/*
 * Shows the favorite orders screen by binding the favorites and basket view models to the inflated
 * layout. It then wires the favorites view model's events to navigation, deep links and basket
 * updates. The favorites, basket and active-order view models all come from activityViewModels, so
 * their state is shared with other fragments in the same activity.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import com.EvviRex.pt.R

class FavoriteOrdersFragment : BaseViewModelFragment() {

    private val orderViewModel: FavoriteOrdersViewModel by activityViewModels()
    private val basketViewModel: BasketViewModel by activityViewModels()
    private val primaryViewModel: ActiveOrderViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FavoriteOrdersBinding>(inflater, R.layout.fragment_favorite_orders, container, false)
        binding.orderViewModel = orderViewModel
        binding.basketViewModel = basketViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs each time the view is created, including when the fragment returns from the back
        // stack.
        orderViewModel.loadFavoriteOrders()

        // Each value emitted by checkBasketHasProducts turns the name dialog on or off.
        addDisposable(
            primaryViewModel.checkBasketHasProducts()
            .subscribe{
                orderViewModel.setNameDialogEnabled(it)
            }
        )

        connectBaseEvents(orderViewModel)

        // The order is stored before navigating, so the later order-name event can read its
        // vendorId. A null id navigates with 0.
        orderViewModel.getSelectedOrderEvent().observe(viewLifecycleOwner) { favoriteOrder ->
            orderViewModel.setSelectedFavoriteOrder(favoriteOrder)
            val action = MainFragmentDirections.mainAction(favoriteOrder.id?: 0)
            findNavController(this).navigate(action)
        }

        // Parses the emitted value into a URI and opens it as a deep link from this view.
        orderViewModel.getViewBasketUriEvent().observe(viewLifecycleOwner) {
            navigateToDeepLink(it.parseUri(), view)
        }

        // Uses the emitted basketId with the stored selected order's vendorId, or 0 if no order is
        // stored.
        orderViewModel.getOrderNameEvent().observe(viewLifecycleOwner) { basketId ->
            primaryViewModel.updateBasket(basketId, orderViewModel.getSelectedFavoriteOrder()?.vendorId ?: 0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
