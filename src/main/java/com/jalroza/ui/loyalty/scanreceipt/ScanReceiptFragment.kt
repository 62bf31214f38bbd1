/*
 * Runs the receipt-scanning screen, where a barcode decoded by the camera scanner is copied into
 * ScanReceiptViewModel and submitted, and a successful submission opens the confirmation
 * destination. Access to location and camera goes through two non-cancelable bottom sheets, and
 * whether each was accepted is stored in preferences. That permission check runs on every resume
 * and on each errorResetEvent. It starts the camera preview or location updates only when the
 * system permission is actually granted. The CodeScanner is created in onViewCreated and released
 * in onPause, and checkPermissions starts its preview again on the next resume. Scan mode switches
 * the screen between the scanner and manual entry and also restyles the toolbar.
 */
package com.jalroza.ui.loyalty.scanreceipt

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.EvviRex.pt.R
import com.EvviRex.pt.databinding.BottomSheetCameraPermissionRequestBinding
import com.EvviRex.pt.databinding.FragmentScanReceiptBinding
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.DecodeCallback
import com.jalroza.domain.utils.preferences.PreferencesInterface
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseViewModelFragment
import unnamed.BottomSheetLocationPermissionRequestBinding
import unnamed.DeleteConfirmationViewModel
import unnamed.EventViewModel
import unnamed.LocationProvider
import unnamed.ScanReceiptViewModel
import unnamed.ToolbarViewModel
import unnamed.ViewIds

class ScanReceiptFragment : BaseViewModelFragment() {

    /*
        Properties
     */

    private val cameraPermissionRequestCode: Int = 1133

    private val viewModel: ScanReceiptViewModel by viewModel()

    /**
     * Its first and second events serve as the accept and dismiss actions of the location bottom
     * sheet.
     */
    private val navigationViewModel: EventViewModel by viewModel()

    /**
     * Its yes and no events serve as the accept and deny buttons of the camera bottom sheet.
     */
    private val cameraViewModel: DeleteConfirmationViewModel by viewModel()

    private val toolbarViewModel: ToolbarViewModel by viewModel()

    private val preferences: PreferencesInterface by inject()

    /**
     * Assigned in onViewCreated, which always runs before onResume and onPause use it.
     */
    private lateinit var codeScanner: CodeScanner

    /**
     * Built on first use because it needs layoutInflater and requireContext, so it is only valid
     * while the fragment is attached. Because it is not cancelable, the user must leave it through
     * the bound accept or dismiss buttons.
     */
    private val locationPermissionDialog: BottomSheetDialog by lazy {
        val binding: BottomSheetLocationPermissionRequestBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.bottom_sheet_location_permission_request,
                null,
                false
            )
        binding.apply {
            viewModel = navigationViewModel
        }.let {
            BottomSheetDialog(
                requireContext(),
                R.style.TransparentBackgroundBottomSheetDialog
            ).apply {
                setContentView(it.root)
                setCancelable(false)
            }
        }
    }

    /**
     * Built the same way as the location sheet, but bound to cameraViewModel so that its buttons
     * arrive as yes and no events.
     */
    private val cameraPermissionDialog: BottomSheetDialog by lazy {
        val binding: BottomSheetCameraPermissionRequestBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.bottom_sheet_camera_permission_request,
                null,
                false
            )
        binding.apply {
            viewModel = cameraViewModel
        }.let {
            BottomSheetDialog(
                requireContext(),
                R.style.TransparentBackgroundBottomSheetDialog
            ).apply {
                setContentView(it.root)
                setCancelable(false)
            }
        }
    }

    /**
     * Recomputed on every read, so a grant made outside the app is noticed on the next resume.
     */
    private val hasCameraPermission: Boolean
        get() {
            return ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        }

    private val hasLocationPermission: Boolean
        get() {
            return ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        }

    /*
        Methods
     */

    private fun checkPermissions() {
        // Location
        if (!preferences.isAcceptedLocationPermission && !hasLocationPermission) {
            // A sheet appears only when both the stored acceptance flag and the system grant are
            // missing. This means the location and camera sheets can both be shown in the same
            // pass.
            locationPermissionDialog.show()
        }
        // Camera
        if (!preferences.isAcceptedCameraPermission && !hasCameraPermission) {
            cameraPermissionDialog.show()
        }
        // Grab Location
        if (hasLocationPermission) {
            // Location is observed only while the permission is granted. Otherwise the view
            // model's location is reset so a stale value is not kept.
            viewModel.observeLocation()
        } else {
            viewModel.resetLocation()
        }
        // Camera
        viewModel.isPromoted.set(if (hasCameraPermission) {
            startCodeScanner()
            true
        } else {
            false
        })
    }

    private fun acceptCameraPermission() {
        cameraPermissionDialog.dismiss()
        // Storing acceptance keeps the sheet from reappearing on later resumes, even if the system
        // request is then refused.
        preferences.isAcceptedCameraPermission = true
        requestCameraPermission()
    }

    private fun denyCameraPermission() {
        cameraPermissionDialog.dismiss()
        // Declining the camera switches the screen to manual entry. The scanModeState observer
        // then hides the scanner and restyles the toolbar.
        viewModel.enableScanMode()
    }

    private fun acceptLocationPermission() {
        locationPermissionDialog.dismiss()
        preferences.isAcceptedLocationPermission = true
        requestLocationPermission()
    }

    // The location provider asks for the permission when it is missing.
    private fun requestLocationPermission() {
        LocationProvider.checkLocationPermission()
    }

    private fun requestCameraPermission() {
        // Request Permissions
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // When the system reports that a rationale is due, only the message dialog is shown on
            // this path. No result callback is overridden here, so the grant is picked up by
            // checkPermissions on the next onResume.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.CAMERA
                )
            ) {
                AlertDialog.Builder(context)
                    .setMessage(requireContext().getString(R.string.camera_rationale))
                    .show()
            } else {
                // No explanation needed, we can request the permission.
                requestPermissions(
                    arrayOf(
                        Manifest.permission.CAMERA
                    ),
                    cameraPermissionRequestCode
                )
            }
        } else {
            // Permission has already been granted
            startCodeScanner()
        }
    }

    private fun startCodeScanner() {
        // Every decoded code replaces barcodeText and triggers a submission. Scanning the same
        // receipt twice therefore submits twice.
        codeScanner.decodeCallback = DecodeCallback {
            // Set Barcode Text
            viewModel.barcodeText.set(it.text)
            // Make Request
            viewModel.submitReceipt()
        }
        codeScanner.startPreview()
    }

    private fun updateToolbar(
        scanModeEnabled: Boolean,
        toolbarViewModel: ToolbarViewModel
    ) = with(toolbarViewModel) {
        // True means manual entry is active, which gets the light toolbar with a close icon. False
        // is the scanner view, which gets the dark background, white title and cross icon.
        if (scanModeEnabled) {
            title.value = getString(R.string.enter_receipt_manually)
            backgroundResource.value = R.drawable.third_toolbar_resource
            titleColor.value = requireContext().getColor(R.color.scanner_title_text_color)
            navigationIcon.value = ContextCompat.getDrawable(requireContext(), R.drawable.ic_close)
        } else {
            title.value = getString(R.string.scan_receipt)
            backgroundResource.value = R.color.blackish
            titleColor.value = requireContext().getColor(R.color.white)
            navigationIcon.value = ContextCompat.getDrawable(requireContext(), R.drawable.ic_cross)
        }
    }

    /*
        Overrides
     */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewModel = viewModel
        val binding =
            DataBindingUtil.inflate<FragmentScanReceiptBinding>(
                inflater,
                R.layout.fragment_scan_receipt,
                container,
                false
            )

        // Update Toolbar Details
        with(toolbarViewModel) {
            secondaryViewModel.isLoading.value = false
            // The initial styling comes from scanModeEnabled's current value. Later changes arrive
            // through the scanModeState observer in onViewCreated.
            updateToolbar(viewModel.scanModeEnabled.get(), this)
            binding.toolbarViewModel = this
        }

        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observe Loading State and Dialogs
        observeViewModel(viewModel)

        // Scan Mode - Observer
        viewModel.scanModeState.observe(viewLifecycleOwner, {
            // Show the scanner only while manual entry is hidden
            viewModel.scannerVisible.set(!it)

            // Update Toolbar
            updateToolbar(it, toolbarViewModel)
        })

        // Confirmation - Navigation
        viewModel.receiptSubmittedEvent.observe(viewLifecycleOwner, {
            // Fires once per successful submission that the view model reports.
            navigateToDestination(R.id.scanConfirmation)
        })

        // Permissions - Observer
        viewModel.errorResetEvent.observe(viewLifecycleOwner, {
            // Re-running the full check may show the bottom sheets again and restart the preview.
            checkPermissions()
        })

        // Location Permission - Accepted
        navigationViewModel.first.observe(viewLifecycleOwner, {
            // Accept Location Permission
            acceptLocationPermission()
        })

        // Location Permission - Dismiss
        navigationViewModel.second.observe(viewLifecycleOwner, {
            // Dismiss Location Permission Dialog
            locationPermissionDialog.dismiss()
        })

        // Camera Permission - Accepted
        cameraViewModel.yesEvent.observe(viewLifecycleOwner, {
            // Accept Camera Permission
            acceptCameraPermission()
        })

        // Camera Permission - Dismiss
        cameraViewModel.noEvent.observe(viewLifecycleOwner, {
            // Deny Camera Permission
            denyCameraPermission()
        })

        // Request Permission
        viewModel.navigateEvent.observe(viewLifecycleOwner, {
            // Goes straight to the system request, without the bottom sheet or the rationale check
            // used by requestCameraPermission.
            requestPermissions(arrayOf(Manifest.permission.CAMERA), cameraPermissionRequestCode)
        })

        // Navigation - Close
        toolbarViewModel.closeEvent.observe(viewLifecycleOwner, {
            // Closing behaves like a back press rather than navigating to a fixed destination.
            activity?.onBackPressed()
        })

        // Init Code Scanner
        val scannerView = requireView().findViewById<CodeScannerView>(ViewIds.scanner_view)
        codeScanner = CodeScanner(requireContext(), scannerView)
    }

    override fun onResume() {
        super.onResume()
        checkPermissions()
    }

    override fun onPause() {
        // Resources are released before super.onPause so the camera is freed whenever the fragment
        // leaves the foreground.
        codeScanner.releaseResources()
        super.onPause()
    }

}
