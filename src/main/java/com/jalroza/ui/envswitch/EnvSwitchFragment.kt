/*
 * Shows the environment switcher bound to an EnvironmentSelector and dismisses itself as soon as
 * the selector reports a change.
 */
package com.jalroza.ui.envswitch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.EvviRex.pt.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseBindingViewModelFragment
import unnamed.BottomSheetEnvSwitcherBinding
import unnamed.EnvironmentSelector

class EnvSwitchFragment : BaseBindingViewModelFragment() {

    private val viewModel: EnvironmentSelector by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated with no parent, so the root's layout params are not resolved
        // against any container.
        val binding = DataBindingUtil.inflate<BottomSheetEnvSwitcherBinding>(
            layoutInflater,
            R.layout.bottom_sheet_env_switcher,
            null,
            false
        )

        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeBaseEvents(viewModel)

        // Any emission dismisses the fragment, and the payload is ignored; the observer stops when
        // the view lifecycle ends.
        viewModel.changeEvents.observe(viewLifecycleOwner) {
            dismiss()
        }
    }
}
