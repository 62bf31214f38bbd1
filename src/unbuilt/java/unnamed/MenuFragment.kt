package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.EvviRex.pt.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment for the menu screen; binds the menu, order and shared view models into the layout and
 * routes their events to navigation and the basket.
 */
class MenuFragment : BaseViewModelFragment() {

    val menuViewModel: MenuViewModel by viewModel()
    private val orderViewModel: PointsHistoryFragment by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false so the fragment manager attaches the returned root
        // itself.
        val binding = DataBindingUtil.inflate<MenuBinding>(inflater, R.layout.fragment_menu, container, false)
        binding.viewModel = menuViewModel

        // Expose the shared view model's state to the menu layout.
        binding.baseViewModel?.basketLiveData = primaryViewModel.basketStatus
        binding.baseViewModel?.showPoints = primaryViewModel.featureMarketplacePoints()
        // Observed with viewLifecycleOwner so the observer is dropped when the view is destroyed
        // and not duplicated on re-creation.
        binding.baseViewModel?.openBasketEvent?.observe(viewLifecycleOwner) {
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
        primaryViewModel.currentSecondIconVisibility.observe(viewLifecycleOwner) {
            menuViewModel.showBasket.set(false)
        }

        // Handle clicks from menu items
        menuViewModel.selectedEvent.observe(viewLifecycleOwner) {
            // The selected event carries a pair whose first and second parts become the navigation
            // arguments.
            logger.d("MenuFragment", "selected: $it")
            findNavController().navigate(
                NavActions.factory.actionMenuFragmentToSelectedItem(it.first, it.second)
            )
        }

        // Forward basket additions to the shared view model.
        menuViewModel.basketAdd.observe(viewLifecycleOwner) {
            // The marketplace points flag is read at the time of each addition, not cached at view
            // creation.
            secondaryViewModel.updateBasket(
                primaryViewModel.featureMarketplacePoints(),
                it
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
