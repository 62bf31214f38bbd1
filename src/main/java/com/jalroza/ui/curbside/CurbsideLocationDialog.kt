/*
 * A fragment that inflates the curbside location dialog layout and binds it to a Koin-provided
 * CurbsideLocationViewModel. After the view is created, it observes two view-model events with the
 * view lifecycle owner, and each event pops the back stack. Only the dismiss event also triggers
 * startLocationUpdates on the base fragment's secondaryViewModel.
 */
package com.jalroza.ui.curbside

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.EvviRex.pt.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseViewModelFragment
import unnamed.CurbsideLocationViewModel
import unnamed.FragmentCurbsideLocationDialogBinding
import unnamed.trigger

class CurbsideLocationDialog : BaseViewModelFragment() {

    private val viewModel: CurbsideLocationViewModel by viewModel()

    /**
     * The layout is inflated with no parent and is not attached; the root is returned for the
     * fragment to host.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = with(DataBindingUtil.inflate<FragmentCurbsideLocationDialogBinding>(layoutInflater, R.layout.fragment_curbside_location_dialog, null, false)) {
        viewModel = this@CurbsideLocationDialog.viewModel
        root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.permissionRequestEvent.observe(viewLifecycleOwner, Observer { popBackStack() })
        // Popping happens first, then the trigger starts location updates.
        viewModel.dismissEvent.observe(viewLifecycleOwner, Observer {
            popBackStack()
            secondaryViewModel.startLocationUpdates.trigger()
        })
    }

    override fun onDestroyView() = super.onDestroyView()

}
