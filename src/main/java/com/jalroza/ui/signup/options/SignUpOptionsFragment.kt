/*
 * Inflates the join-options screen and wires its e-mail button to the sign-up form. The terms
 * sheet is handled by the base class; this class only overrides what happens once the sheet is
 * dismissed.
 */
package com.jalroza.ui.signup.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.EvviRex.pt.R
import unnamed.BaseTermsAndConditionsFragment
import unnamed.FragmentSignUpOptionsBinding
import unnamed.SignUpOptionsFragmentDirections
import androidx.databinding.DataBindingUtil

/**
 * The ways to join, behind the terms sheet of the base class: joining with an e-mail address goes
 * on to the sign-up form. MainActivity reports a back press that lands here as a cancelled
 * sign-up.
 */
class SignUpOptionsFragment : BaseTermsAndConditionsFragment() {

    /**
     * On dismissal the generated navigation directions carry the key "terms_and_conditions" to the
     * terms destination.
     */
    override fun onTermsDismissed() {
        findNavController().navigate(SignUpOptionsFragmentDirections.termsAndConditionsAction("terms_and_conditions"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentSignUpOptionsBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_options, container, false)
        // In this class, only the e-mail button gets a click handler.
        binding.btnJoinWithEmail.setOnClickListener {
            navigateTo(R.id.action_signUpOptionsFragment_to_signUpFragment)
        }
        return binding.root
    }
}
