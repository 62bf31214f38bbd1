/*
 * Hosts the password reset form. It fills the fragment-scoped reset view model with the email held
 * by the activity-scoped profile view model and binds that model to the layout. When the success
 * event fires, it resets the shared profile state, clears the reset session and moves to the
 * confirmation screen.
 */
package com.jalroza.ui.account.profile.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.EvviRex.pt.R
import unnamed.BaseViewModelFragment
import unnamed.ResetPasswordViewModel
import unnamed.FragmentResetPasswordBinding
import unnamed.ProfileViewModel

class ResetPasswordFragment : BaseViewModelFragment() {

    private val resetViewModel: ResetPasswordViewModel by viewModels()
    private val sharedViewModel: ProfileViewModel by activityViewModels()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // This runs in onCreate, before the view is bound, so the form starts with the shared
        // email. The value is read once here, and later changes to sharedViewModel.email are not
        // passed on by this code.
        resetViewModel.setEmail(sharedViewModel.email.get())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?,
    ): View {
        val binding: FragmentResetPasswordBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_reset_password,
            viewGroup,
            false
        )
        binding.viewModel = resetViewModel
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        bundle: Bundle?,
    ) {
        super.onViewCreated(view, bundle)
        observeViewModel(resetViewModel)
        // The observer is tied to viewLifecycleOwner, so the success handling stops when the view
        // is destroyed.
        resetViewModel.getSuccessEvent().observe(viewLifecycleOwner) {
            sharedViewModel.resetState()
            resetViewModel.clearSession()
            navigateTo(R.id.action_reset_to_confirmation)
        }
    }

}
