/*
 * Inflates the sign-up layout as a data binding, gives it the SignUpViewModel, and wires the view
 * model's outputs once the view exists. The navigateHome event and the resendVerificationEvent
 * both lead to the same global home action.
 */
package com.jalroza.ui.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.EvviRex.pt.R
import unnamed.BaseViewModelFragment
import unnamed.PasswordFormBinding
import unnamed.SignUpViewModel
import unnamed.viewModel
import androidx.databinding.DataBindingUtil

/**
 * The sign-up form; a created account (once its profile is fetched) or ordering as a guest goes
 * home.
 */
class SignUpFragment : BaseViewModelFragment() {

    private val viewModel: SignUpViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<PasswordFormBinding>(
            inflater, R.layout.fragment_sign_up, container, false
        )
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Subscriptions are made here rather than in onCreateView, so they start only after the
        // binding's root has been returned as the fragment's view.
        observeViewModel(viewModel)
        viewModel.navigateHome observe { navigateTo(R.id.action_global_homeFragment) }
        viewModel.resendVerificationEvent observe { navigateTo(R.id.action_global_homeFragment) }
    }
}
