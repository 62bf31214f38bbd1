/*
 * A fragment that shows the curbside order dialog, bound to a Koin-provided CurbsideViewModel, and
 * uses injected preferences. It observes two view-model streams with the view lifecycle owner.
 * Both pop the back stack and then navigate through the global order action. The handoff-method
 * stream also saves the chosen method to preferences before it navigates.
 */
package com.jalroza.ui.curbside

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.EvviRex.pt.R
import com.jalroza.domain.utils.preferences.PreferencesInterface
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseViewModelFragment
import unnamed.CurbsideViewModel
import unnamed.BehaviorRelay
import unnamed.FragmentOrderCurbsideDialogBinding

class OrderCurbsideDialog : BaseViewModelFragment() {

    private val viewModel: CurbsideViewModel by viewModel()
    private val preferences: PreferencesInterface by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = with(DataBindingUtil.inflate<FragmentOrderCurbsideDialogBinding>(layoutInflater, R.layout.fragment_order_curbside_dialog, null, false)) {
        viewModel = this@OrderCurbsideDialog.viewModel
        root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any emission is handled the same way, whatever its value.
        viewModel.events.observe(viewLifecycleOwner, Observer {
            popBackStack()
            navigateToDestination(R.id.action_global_orderFragment)
        })
        viewModel.handoffMethod.observe(viewLifecycleOwner, Observer<BehaviorRelay<String>> {
            popBackStack()
            // A null relay value is stored as an empty string, so the preference never receives
            // null.
            preferences.lastHandoffMethod = it.value ?: ""
            // The preference is written before navigation, so the destination can read the new
            // handoff method.
            navigateToDestination(R.id.action_global_orderFragment)
        })
    }

    override fun onDestroyView() = super.onDestroyView()

}
