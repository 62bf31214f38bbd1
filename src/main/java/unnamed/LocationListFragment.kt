/*
 * Fragment that shows the location list and shares three view models across the location_scope
 * navigation graph. Picking a location passes its id to the store hours model and switches the
 * toggles on. Resuming switches them off and shows the error text, and refresh events reload
 * favorites.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.navGraphViewModels
import com.EvviRex.pt.R

class LocationListFragment : BaseViewModelFragment() {

    private lateinit var binding: LocationListBinding
    /**
     * navGraphViewModels hands the same instances to every fragment in this graph, so state set
     * here is visible to its siblings.
     */
    private val locationViewModel: LocationSelectionViewModel by navGraphViewModels(R.id.location_scope)
    private val listViewModel: StoreHoursViewModel by navGraphViewModels(R.id.location_scope)
    private val filterViewModel: LocationFilterViewModel by navGraphViewModels(R.id.location_scope)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only two models go to the layout; listViewModel is driven from code alone.
        binding = DataBindingUtil.inflate<LocationListBinding>(inflater, R.layout.fragment_location_list, container, false).also {
            it.locationViewModel = locationViewModel
            it.filterViewModel = filterViewModel
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        //set toggles for visibility
        locationViewModel.setToggles(false)
        //show error text
        locationViewModel.errorToggle.set(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These observers are tied to viewLifecycleOwner, so they detach with the view and do not
        // pile up when it is recreated.
        locationViewModel.locationEvent.observe(viewLifecycleOwner) {
            listViewModel.restaurantIdRelay.accept(it.id)
            locationViewModel.setToggles(true)
        }
        locationViewModel.refreshEvent.observe(viewLifecycleOwner) {
            filterViewModel.loadFavorites()
        }

    }
}
