/*
 * Asks for location permission in a bottom sheet that cannot be cancelled and reacts to the two
 * events its view model emits. On the first event, it records acceptance in preferences, triggers
 * location updates through the activity-scoped MainViewModel and dismisses. On the second event,
 * it navigates home and dismisses.
 */
package com.jalroza.ui.location

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.EvviRex.pt.R
import com.jalroza.domain.utils.preferences.PreferencesInterface
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseBottomSheetDialogFragment
import unnamed.BottomSheetLocationPermissionRequestBinding
import unnamed.EventViewModel
import unnamed.MainViewModel
import unnamed.trigger
import androidx.databinding.DataBindingUtil

class LocationPermissionDialog : BaseBottomSheetDialogFragment() {

    val viewModel: EventViewModel by viewModel()
    /**
     * This view model is scoped to the activity, so the trigger below reaches anything that
     * observes the same MainViewModel instance outside this dialog.
     */
    val permissionViewModel: MainViewModel by activityViewModels()
    val preferences: PreferencesInterface by inject()

    init {
        // Back presses and outside taps do not close the sheet, so it closes through one of the
        // two event handlers.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: BottomSheetLocationPermissionRequestBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.bottom_sheet_location_permission_request, null, false
        )
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.first.observe(viewLifecycleOwner) { onLocationGranted() }
        viewModel.second.observe(viewLifecycleOwner) { onLocationNotGranted() }
    }

    fun onLocationGranted() {
        preferences.isAcceptedLocationPermission = true
        Log.d(LOG_TAG, "onLocationGranted")
        permissionViewModel.startLocationUpdates.trigger()
        dismiss()
    }

    fun onLocationNotGranted() {
        Log.d(LOG_TAG, "onLocationNotGranted")
        // The home destination is reached when permission is refused, and the sheet is dismissed
        // after navigating.
        findNavController().navigate(R.id.action_global_homeFragment)
        dismiss()
    }

    companion object {
        private const val LOG_TAG = "LocationPermission"
    }
}
