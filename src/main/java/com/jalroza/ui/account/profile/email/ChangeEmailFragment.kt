/*
 * Shows the change-email screen. In onCreate it fills a fragment-scoped EmailViewModel from the
 * activity-shared ProfileViewModel, and onCreateView then binds both models into the layout.
 * Because this filling happens before any view exists, the bound input starts with the current
 * email and name. When the email model fires its navigate event, the fragment calls verifyEmail on
 * the shared model and then navigateBack.
 */
package com.jalroza.ui.account.profile.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.EvviRex.pt.R
import unnamed.BaseViewModelFragment
import unnamed.EmailViewModel
import unnamed.FragmentChangeEmailBinding
import unnamed.ProfileViewModel

class ChangeEmailFragment : BaseViewModelFragment() {


    private val emailViewModel: EmailViewModel by viewModels()
    private val accountViewModel: ProfileViewModel by activityViewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        emailViewModel.emailInput.set(accountViewModel.email.get())
        // A missing full name becomes an empty string, so setFullName never receives null.
        emailViewModel.setFullName(accountViewModel.fullName.get() ?: "")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentChangeEmailBinding>(inflater, R.layout.fragment_change_email, container, false)
        binding.apply {
            emailViewModel = this@ChangeEmailFragment.emailViewModel
            accountViewModel = this@ChangeEmailFragment.accountViewModel
        }.root.run { return this }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel(emailViewModel)

        // verifyEmail is called before navigateBack, while this screen's view is still active.
        emailViewModel.navigateEvent.observe(viewLifecycleOwner, Observer {
            accountViewModel.verifyEmail()
            navigateBack()
        })

    }

}
