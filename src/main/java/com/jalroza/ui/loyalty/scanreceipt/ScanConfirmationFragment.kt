/*
 * Shows a confirmation screen with a toolbar and leaves it for the loyalty destination when either
 * of two events fires. onCreateView inflates the layout, binds both Koin-provided view models and
 * fills in the toolbar before the root view is returned. onViewCreated then attaches the
 * navigation observers. Both observers lead to the same destination.
 */
package com.jalroza.ui.loyalty.scanreceipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.EvviRex.pt.R
import com.EvviRex.pt.databinding.FragmentScanConfirmationBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseViewModelFragment
import unnamed.ClearableEventViewModel
import unnamed.ToolbarViewModel

class ScanConfirmationFragment : BaseViewModelFragment() {

    /**
     * Obtained through Koin's viewModel() delegate, so it is scoped to this fragment. Only its
     * events stream is read here.
     */
    private val mainViewModel: ClearableEventViewModel by viewModel()

    private val toolbarViewModel: ToolbarViewModel by viewModel()

    /*
        Methods
     */

    private fun updateToolbar(toolbarViewModel: ToolbarViewModel) = with(toolbarViewModel) {
        title.value = getString(R.string.confirmation)
        backgroundResource.value = R.drawable.third_toolbar_resource
        titleColor.value = requireContext().getColor(R.color.scanner_title_text_color)
        navigationIcon.value = ContextCompat.getDrawable(requireContext(), R.drawable.ic_close)
    }

    /*
        Overrides
     */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding =
            DataBindingUtil.inflate<FragmentScanConfirmationBinding>(
                inflater,
                R.layout.fragment_scan_confirmation,
                container,
                false
            )
        binding.mainViewModel = mainViewModel

        // Update Toolbar Details
        with(toolbarViewModel) {
            // Clears the secondary view model's loading flag before the toolbar values are applied
            // and bound.
            secondaryViewModel.isLoading.value = false
            updateToolbar(this)
            binding.toolbarViewModel = toolbarViewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Main Event - Navigation
        mainViewModel.events.observe(viewLifecycleOwner, {
            // Observers are tied to viewLifecycleOwner, so they are removed with the view and are
            // not stacked when the view is recreated.
            navigateToDestination(R.id.action_global_loyaltyFragment)
        })

        // Navigation
        toolbarViewModel.closeEvent.observe(viewLifecycleOwner, {
            // The toolbar close action goes to the same destination as the main event rather than
            // popping the back stack.
            navigateToDestination(R.id.action_global_loyaltyFragment)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
