package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.EvviRex.pt.R

/**
 * Fragment for the menu screen; binds the menu, order and shared view models into the layout and
 * routes their events to navigation and the basket.
 */
class MenuFragment : BaseViewModelFragment() {

    val menuViewModel: MenuViewModel by viewModel()
    private val orderViewModel: OrderViewModel by activityViewModels()
    private val primaryViewModel: ActiveOrderViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false so the fragment manager attaches the returned root
        // itself.
        val binding = DataBindingUtil.inflate<MenuBinding>(inflater, R.layout.fragment_menu, container, false)
        binding.viewModel = menuViewModel

        // The menu loads for the order's restaurant, and its basket total follows the order's basket.
        binding.baseViewModel?.observeBasketId(primaryViewModel.observeBasketIdChanges())
        binding.baseViewModel?.bindIdRelay(primaryViewModel.restaurantIdRelay)
        // Observed with viewLifecycleOwner so the observer is dropped when the view is destroyed
        // and not duplicated on re-creation.
        primaryViewModel.openBasketEvent.observe(viewLifecycleOwner) {
            navigateToDestination(R.id.action_orderFragment_to_basketFragment)
        }

        // The activity-scoped order view model is also bound to the layout.
        binding.orderViewModel = orderViewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        connectBaseEvents(menuViewModel)

        // Any emitted value hides the basket; the value itself is ignored.
        primaryViewModel.noActiveBasketEvent.observe(viewLifecycleOwner) {
            menuViewModel.hasBasketItems.set(false)
        }

        // Handle clicks from menu items
        menuViewModel.selectedCategoryEvent.observe(viewLifecycleOwner) {
            // The selected category's id and name become the navigation arguments.
            logger.d("MenuFragment", "selected: $it")
            findNavController().navigate(
                NavActions.factory.globalMenuNavAction(it.id, it.name)
            )
        }

        // Forward basket additions to the shared view model.
        menuViewModel.basketTotalEvent.observe(viewLifecycleOwner) {
            secondaryViewModel.handleBasketResponse(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
