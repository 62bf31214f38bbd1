/*
 * Shows the add-birthday screen by binding a fragment-scoped AddBirthdayViewModel and the
 * activity-shared ProfileViewModel into its layout. When the birthday model fires its navigate
 * event, the fragment calls verifyEmail on the shared profile model and then leaves through
 * navigateBack.
 */
package com.jalroza.ui.account.profile.birthday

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
import unnamed.AddBirthdayViewModel
import unnamed.FragmentAddBirthdayBinding
import unnamed.ProfileViewModel

class AddBirthdayFragment : BaseViewModelFragment() {


    private val birthdayViewModel: AddBirthdayViewModel by viewModels()
    /**
     * Obtained with activityViewModels, so this is the same instance other fragments of the host
     * activity receive.
     */
    private val accountViewModel: ProfileViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentAddBirthdayBinding>(inflater, R.layout.fragment_add_birthday, container, false)
        binding.apply {
            birthdayViewModel = this@AddBirthdayFragment.birthdayViewModel
            accountViewModel = this@AddBirthdayFragment.accountViewModel
        }.root.run { return this }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel(birthdayViewModel)

        // Tied to viewLifecycleOwner, so the observer is removed with the view and a recreated
        // view adds only one.
        birthdayViewModel.navigateEvent.observe(viewLifecycleOwner, Observer {
            accountViewModel.verifyEmail()
            navigateBack()
        })

    }

}
