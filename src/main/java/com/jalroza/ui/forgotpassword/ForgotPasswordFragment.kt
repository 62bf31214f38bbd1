/*
 * Presents the forgot-password form bound to ForgotPasswordViewModel. It leaves the screen by
 * popping the navigation back stack whenever the view model emits its dismiss event.
 */
package com.jalroza.ui.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.EvviRex.pt.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseViewModelFragment
import unnamed.ForgotPasswordBinding
import unnamed.ForgotPasswordViewModel

class ForgotPasswordFragment : BaseViewModelFragment() {

    private val viewModel: ForgotPasswordViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The container is passed with attachToParent false, so the root takes the parent's layout
        // params without being added to it.
        val binding = DataBindingUtil.inflate<ForgotPasswordBinding>(
            inflater,
            R.layout.fragment_forgot_password,
            container,
            false
        )

        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Because this observes with viewLifecycleOwner, the pop only runs while this view exists.
        viewModel.dismissEvent.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        observeBaseEvents(viewModel)
    }
}
