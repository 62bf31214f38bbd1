/*
 * Shows a bottom sheet for an active redemption scan. When its view is created, it copies the
 * redemption id, expiration and name from the navigation arguments into the view model, starts the
 * scan, and dismisses itself once the view model reports the scan complete. While the view exists,
 * the window brightness is forced to full, and it goes back to the system default when the view is
 * destroyed.
 */
package com.jalroza.ui.home.activeredemptionscan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.EvviRex.pt.R
import androidx.navigation.fragment.navArgs
import java.time.OffsetDateTime
import unnamed.ActiveRedemptionScanDialogArgs
import unnamed.ActiveRedemptionScanViewModel
import unnamed.BaseBottomSheetDialogFragment
import unnamed.BottomSheetActiveRedemptionScanBinding
import unnamed.viewModel
import androidx.databinding.DataBindingUtil

class ActiveRedemptionScanDialog : BaseBottomSheetDialogFragment() {

    val viewModel: ActiveRedemptionScanViewModel by viewModel()

    // Arguments passed to this dialog
    val navArgs: ActiveRedemptionScanDialogArgs by navArgs()

    init {
        isCancelable = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: BottomSheetActiveRedemptionScanBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.bottom_sheet_active_redemption_scan, null, false
        )
        binding.viewModel = viewModel

        // Fill the view model from the dialog arguments
        viewModel.redemptionIdLiveData.value = navArgs.redemptionId.toString()
        // The argument must be an ISO-8601 date-time with an offset; otherwise parse throws and
        // view creation fails.
        viewModel.redemptionExpirationLiveData.value = OffsetDateTime.parse(navArgs.redemptionExpirationTime)
        viewModel.redemptionNameLiveData.value = navArgs.redemptionName
        // This runs only after the three values above are set, so they are already in place when
        // the scan starts.
        viewModel.startScan()

        viewModel.scanCompleteEvent.observe(viewLifecycleOwner) {
            dismiss()
        }

        setScreenBrightness(true)
        
        return binding.root
    }
    
    override fun onDestroyView() {
        setScreenBrightness(false)
        super.onDestroyView()
    }

    /**
     * A value of -1f means no override, so the user's own brightness applies. The attributes must
     * be assigned back to the window for the change to take effect, and nothing happens when the
     * fragment has no activity.
     */
    fun setScreenBrightness(desired: Boolean) {
        val attributes = activity?.window?.attributes
        // Set brightness to 100% if true, otherwise set to default
        attributes?.screenBrightness = if (desired) 1f else -1f
        activity?.window?.attributes = attributes
    }
}
