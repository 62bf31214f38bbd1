/*
 * Shows a QR code in a gold-styled bottom sheet bound to a QrCodeViewModel and holds the screen at
 * full brightness while the view exists. The dialog is set up in the initializer. Brightness is
 * raised when the view is created and reset when it is destroyed. Any refresh event from the view
 * model dismisses the sheet.
 */
package com.jalroza.ui.loyalty.qrcode

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.EvviRex.pt.R
import unnamed.BottomSheetQrCodeBinding
import unnamed.BaseViewModelBottomSheetFragment
import unnamed.QrCodeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class QrBottomDialog : BaseViewModelBottomSheetFragment() {

    private val qrViewModel: QrCodeViewModel by viewModel()

    init {
        setupDialog()
        setDialogStyle(useGoldUIColors = true)
    }

    private fun setBrightness(isOpen: Boolean) {
        var layoutParams = activity?.window?.attributes
        // 1f is full brightness, and -1f lets the window fall back to the user's own brightness
        // setting.
        layoutParams?.screenBrightness = if (isOpen) {
            1f
        } else {
            -1f
        }
        activity?.window?.attributes = layoutParams
        Log.d("BrightnessSetTo", "${layoutParams?.screenBrightness}, dialog is open: $isOpen")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: BottomSheetQrCodeBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.bottom_sheet_qr_code, null, false)
        binding.viewModel = qrViewModel
        setBrightness(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so refresh events stop arriving once the view is destroyed.
        qrViewModel.refreshEvent.observe(viewLifecycleOwner, Observer {
            dismiss()
        })
    }

    override fun onDestroyView() {
        setBrightness(false)
        super.onDestroyView()
    }
}
