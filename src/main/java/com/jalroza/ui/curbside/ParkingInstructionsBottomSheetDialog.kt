/*
 * A bottom sheet that shows parking instructions and binds them to an ActionViewModel scoped to
 * this fragment. Any action event from the view model dismisses the sheet. The sheet is styled and
 * made cancelable when it is constructed.
 */
package com.jalroza.ui.curbside

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.EvviRex.pt.R
import unnamed.ActionViewModel
import unnamed.BaseBottomSheetFragment
import unnamed.BottomSheetParkingInstructionsBinding

class ParkingInstructionsBottomSheetDialog : BaseBottomSheetFragment() {

    /**
     * viewModels() scopes this instance to this fragment, so it does not outlive the sheet.
     */
    private val viewModel: ActionViewModel by viewModels()

    init {
        setupStyle()
        // Marking the sheet cancelable lets the user dismiss it without an action event.
        isCancelable = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<BottomSheetParkingInstructionsBinding>(layoutInflater, R.layout.bottom_sheet_parking_instructions, null, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.actionEvent.observe(viewLifecycleOwner, Observer { dismiss() })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
