/*
 * A cancelable bottom sheet that collects a curbside parking spot number for an order. In
 * onViewCreated, the navigation arguments seed the dialog's view model with the spot, vendor and
 * order id. After that, the view model's events decide what happens: a refresh leaves the sheet, a
 * dial request opens the phone dialer, and a submitted spot dismisses the sheet. Leaving goes to
 * the home fragment when a push order id was passed, and otherwise pops back.
 */
package com.jalroza.ui.curbside

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.addCallback
import com.EvviRex.pt.R
import com.google.android.material.textfield.TextInputLayout
import unnamed.BaseViewModelBottomSheetDialog
import unnamed.CurbsideOrderViewModel
import androidx.databinding.DataBindingUtil
import unnamed.ParkingSpotArgs
import unnamed.ParkingSpotBottomSheetBinding
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

class ParkingSpotBottomSheetDialog :
    BaseViewModelBottomSheetDialog() {

    /**
     * Scoped to this dialog's own viewModelStore, so the instance lives only as long as the
     * dialog; a null factoryProducer keeps the default factory.
     */
    private val viewModel by createViewModelLazy(CurbsideOrderViewModel::class, { viewModelStore }, factoryProducer = null)

    private val args by navArgs<ParkingSpotArgs>()

    init {
        initDialog()
        isCancelable = true
    }

    private fun navigateToNext() {
        findNavController().run {
            // A non-empty pushOrderId sends back presses and refreshes to the home fragment
            // through a global action instead of popping.
            if (args.pushOrderId.isNotEmpty()) {
                navigate(R.id.action_global_startup_nav_graph_homeFragment)
            } else {
                // The keyboard is hidden before popping so it does not stay open over the previous
                // screen.
                hideKeyboard()
                popBackStack()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<ParkingSpotBottomSheetBinding>(
            layoutInflater,
            R.layout.bottom_sheet_parking_spot,
            null,
            false
        )

        binding.apply {
            this.viewModel = this@ParkingSpotBottomSheetDialog.viewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeLoading(viewModel)

        // Back is routed through navigateToNext, so it behaves like a refresh event; the callback
        // is tied to the view lifecycle and is removed with the view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navigateToNext()
        }

        // Pre-fill parking spot number
        viewModel.submitEnabled.value = args.parkingSpotSubmitted != null
        // loadSuccess always matches submitEnabled: both are true only when a spot was already
        // submitted.
        viewModel.loadSuccess.value = args.parkingSpotSubmitted != null
        if (args.parkingSpotSubmitted != null) {
            viewModel.parkingSpotNumber.value = args.parkingSpotSubmitted
        }
        viewModel.vendorId.value = args.vendorId
        // For example, pushOrderId "123" wins over orderId, while an empty pushOrderId falls back
        // to args.orderId.
        viewModel.orderId.value = args.pushOrderId.takeIf {
            it.isNotEmpty()
        } ?: args.orderId
        // Applied to the activity window, so the layout resizes to keep the input above the
        // keyboard.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // request focus to edit text field
        if (args.parkingSpotSubmitted == null) {
            // Focus is requested only when nothing is prefilled; a missing layout or EditText
            // passes null on.
            focusEditText(this.view?.findViewById<TextInputLayout>(R.id.et_parking_spot)?.editText)
        }

        viewModel.apply {
            observe(refreshEvent) {
                navigateToNext()
            }

            observe(dialNumberEvent) {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it"))

                // resolveActivity returns null when no app handles ACTION_DIAL, and then only a
                // debug log is written instead of starting the intent.
                activity?.packageManager?.let {
                    intent.resolveActivity(it)
                }?.let {
                    startActivity(intent)
                } ?: run {
                    Log.d("NO DIALER", "Can't use call on tablet")
                }
            }

            // Dismisses directly, skipping navigateToNext and its pushOrderId branch.
            observe(spotSubmittedEvent) {
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
