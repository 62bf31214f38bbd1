/*
 * Shows the screen that confirms a password reset and replaces the back action so that leaving it
 * goes through the home destination to the landing screen.
 */
package com.jalroza.ui.account.profile.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.EvviRex.pt.R
import unnamed.BaseViewModelFragment
import unnamed.FragmentConfirmPasswordResetBinding

class ResetPasswordConfirmationFragment : BaseViewModelFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?,
    ): View {
        val binding = DataBindingUtil.inflate<FragmentConfirmPasswordResetBinding>(
            inflater,
            R.layout.fragment_confirm_password_reset,
            viewGroup,
            false
        )
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        bundle: Bundle?,
    ) {
        super.onViewCreated(view, bundle)
        // The back callback calls navigateWithPopUp towards homeFragment before navigateTo. The
        // landing navigation therefore starts from whatever back stack that pop-up leaves.
        addBackPressedCallback {
            navigateWithPopUp(
                R.id.homeFragment,
                true
            )
            navigateTo(R.id.toLandingFragment)
        }

    }
}
