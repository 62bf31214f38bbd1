/*
 * Inflates the location map screen's bound layout and attaches two view models that are shared
 * across the location navigation graph. It forwards the fragment's lifecycle calls to the embedded
 * MapView, which needs them to work. Each callback finds the map by id on the current view, so a
 * call made while the view is null is skipped. Every resume also resets the location toggles.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.navGraphViewModels
import com.EvviRex.pt.R
import com.google.android.gms.maps.MapView

class LocationMapFragment : BaseViewModelFragment() {

    /** Get map view model through location scope */
    private val mapViewModel by navGraphViewModels<LocationFilterViewModel>(R.id.location_scope)

    /** Get location view model through location scope */
    private val locationViewModel by navGraphViewModels<LocationSelectionViewModel>(R.id.location_scope)

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = DataBindingUtil.inflate<FragmentLocationMapBinding>(
                inflater,
                R.layout.fragment_location_map,
                container,
                false
        )
        binding.mapViewModel = mapViewModel
        binding.locationViewModel = locationViewModel

        // The MapView must receive onCreate before it is used, and passing the saved bundle
        // restores what onSaveInstanceState stored.
        binding.mapView.onCreate(savedInstanceState)
        return binding.root

    }

    override fun onDestroy() {
        // The view is normally gone by now; onDestroyView forwards the map's onDestroy.
        view?.findViewById<MapView>(ViewIds.mapView)?.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        view?.findViewById<MapView>(ViewIds.mapView)?.onLowMemory()
    }

    override fun onPause() {
        // Pause goes to the map before super and resume goes after it, so the map's lifecycle
        // nests inside the fragment's.
        view?.findViewById<MapView>(ViewIds.mapView)?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        view?.findViewById<MapView>(ViewIds.mapView)?.onResume()

        /** Reset location view model toggles */
        locationViewModel.primaryToggle.set(true)
        locationViewModel.loadingToggle.set(true)
        locationViewModel.enabledToggle.set(false)
        locationViewModel.errorToggle.set(false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This runs after super, so the map writes its state into the same bundle that
        // onCreateView later hands back to it.
        view?.findViewById<MapView>(ViewIds.mapView)?.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // This runs before super while the view still exists, so each recreated view gets a fresh
        // MapView set up in onCreateView.
        view?.findViewById<MapView>(ViewIds.mapView)?.onDestroy()
        super.onDestroyView()
    }

}
