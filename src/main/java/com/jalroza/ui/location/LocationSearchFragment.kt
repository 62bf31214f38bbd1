/*
 * Shows a place search dialog whose prediction list is driven by a view model shared through the
 * location_scope navigation entry. A picked prediction goes either to a place-details lookup or to
 * a restaurant's coordinates in a second view model scoped to that same entry. View-model events
 * refresh the list, close the dialog, or open the app's system settings page. Hiding the search
 * view model closes the dialog through a property callback that is registered in onViewCreated and
 * removed in onDestroyView.
 */
package com.jalroza.ui.location

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.EvviRex.pt.R
import com.jalroza.domain.models.Prediction
import com.jalroza.domain.models.Restaurant
import com.google.android.gms.maps.model.LatLng
import unnamed.BaseDialogFragment
import unnamed.FragmentLocationSearchBinding
import unnamed.LocationFilterViewModel
import unnamed.PlaceSearchViewModel
import unnamed.PredictionsAdapter
import unnamed.addOnPropertyChanged

class LocationSearchFragment : BaseDialogFragment() {
    /**
     * Resolved lazily on first use, once the fragment is attached and its nav controller is
     * reachable. This entry and mapNavEntry both look up location_scope, so both view models below
     * are held by that back-stack entry and outlive this dialog.
     */
    private val searchNavEntry by lazy {
        findNavController().getBackStackEntry(R.id.location_scope)
    }
    private val searchViewModel by createViewModelLazy(
        PlaceSearchViewModel::class,
        { searchNavEntry.viewModelStore },
        factoryProducer = { searchNavEntry.defaultViewModelProviderFactory },
    )
    private val mapNavEntry by lazy {
        findNavController().getBackStackEntry(R.id.location_scope)
    }
    private val mapViewModel by createViewModelLazy(
        LocationFilterViewModel::class,
        { mapNavEntry.viewModelStore },
        factoryProducer = { mapNavEntry.defaultViewModelProviderFactory },
    )

    private val predictionAdapter by lazy {
        PredictionsAdapter { it: Prediction ->
            handlePredictionClick(it.id, searchViewModel.searchState.get())
            // Runs after handlePredictionClick has already hidden the search, so the chosen text
            // reaches the map view model's query whatever the state.
            mapViewModel.searchQuery.set(it.text)
        }
    }

    // The search is shown while its view model is visible; hide() (a prediction picked) closes it.
    private lateinit var closeOnHide: Observable.OnPropertyChangedCallback

    init {
        initDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentLocationSearchBinding>(
            inflater,
            R.layout.fragment_location_search,
            container,
            false
        )
        binding.viewModel = searchViewModel

        binding.predictionList.apply {
            adapter = predictionAdapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(searchViewModel) {
            queryEvent.observe(viewLifecycleOwner) {
                predictionAdapter.setSearchText(it)
                // A full rebind, so every visible row picks up the new search text.
                predictionAdapter.notifyDataSetChanged()
            }
            closeEvent.observe(viewLifecycleOwner) { dismiss() }
            dismissEvent.observe(viewLifecycleOwner) {
                // Closes the dialog indirectly, through the closeOnHide callback, rather than by
                // calling dismiss() directly as closeEvent does.
                searchViewModel.hide()
            }
            clearEvent.observe(viewLifecycleOwner) { openAppSettings() }
            show()
            // Registered after show(), so any change show() makes never reaches it. It dismisses
            // whenever the watched value reads false.
            closeOnHide = visible.addOnPropertyChanged { if (!get()) this@LocationSearchFragment.dismiss() }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The search view model lives on in the navigation scope after the dialog goes, so its
        // predictions are dropped on every dismissal.
        searchViewModel.clearPredictions()
    }

    // state 1: place prediction, state 2: restaurant prediction
    private fun handlePredictionClick(predictionId: String, state: Int) {
        hideKeyboard()
        searchViewModel.hide()
        // Any state other than 1 or 2 only hides the keyboard and the search, and loads nothing.
        when (state) {
            1 -> searchViewModel.loadPlaceDetails(predictionId)
            2 -> selectRestaurantLocation(predictionId)
        }
    }

    private fun openAppSettings() {
        Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The !! calls throw if the fragment is detached when clearEvent fires.
            data = Uri.fromParts("package", activity!!.packageName, null)
            context!!.startActivity(this)
        }
    }

    private fun selectRestaurantLocation(id: String) {
        // Sets null when the restaurant list is null or has no match. For example, id "42" matches
        // a restaurant whose id is 42L and yields its latitude and longitude, while a non-numeric
        // id makes toLong() throw NumberFormatException.
        mapViewModel.latLng.set(mapViewModel.restaurants.get()
            ?.find { restaurant: Restaurant -> restaurant.id == id.toLong() }
            ?.let { LatLng(it.latitude, it.longitude) })
    }

    override fun onDestroyView() {
        // Removed here because the view model outlives the view and onViewCreated adds a new
        // callback each time the view is created.
        searchViewModel.visible.removeOnPropertyChangedCallback(closeOnHide)
        super.onDestroyView()
    }
}
