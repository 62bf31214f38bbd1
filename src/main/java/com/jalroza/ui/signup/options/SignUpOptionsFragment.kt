package com.jalroza.ui.signup.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.EvviRex.pt.R
import unnamed.BaseTermsAndConditionsFragment
import unnamed.SignUpOptionsFragmentDirections

/**
 * The ways to join, behind the terms sheet of the base class: joining with an e-mail address goes
 * on to the sign-up form. MainActivity reports a back press that lands here as a cancelled
 * sign-up.
 */
class SignUpOptionsFragment : BaseTermsAndConditionsFragment() {

    override fun onTermsDismissed() {
        findNavController().navigate(SignUpOptionsFragmentDirections.termsAndConditionsAction("terms_and_conditions"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_sign_up_options, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btn_join_with_email).setOnClickListener {
            navigateTo(R.id.action_signUpOptionsFragment_to_signUpFragment)
        }
    }
}
