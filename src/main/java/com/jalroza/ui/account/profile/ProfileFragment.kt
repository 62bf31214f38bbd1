/*
 * Shows the profile screen and routes its edit actions to other screens. The layout binds a
 * Koin-provided EditProfileViewModel scoped to this fragment and the activity-scoped
 * ProfileViewModel. A click on the password cell is forwarded to the edit model. Each of the four
 * events observed from that model is answered by navigating through a global action.
 */
package com.jalroza.ui.account.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.EvviRex.pt.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseViewModelFragment
import unnamed.EditProfileViewModel
import unnamed.FragmentProfileBinding
import unnamed.ProfileViewModel
import androidx.databinding.DataBindingUtil

class ProfileFragment : BaseViewModelFragment() {
    private val profileViewModel by viewModel<EditProfileViewModel>()
    /**
     * Same type as the invite screen uses, so fragments hosted in one activity share a single
     * instance.
     */
    private val accountViewModel by activityViewModels<ProfileViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentProfileBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_profile, container, false
        )
        binding.profileViewModel = profileViewModel
        binding.accountViewModel = accountViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(profileViewModel)
        // The binding is not kept past onCreateView, so the cell is looked up by id instead.
        view.findViewById<View>(R.id.v_password_cell).setOnClickListener { profileViewModel.resetPassword() }
        // Global action ids can be navigated from any destination, so these work wherever this
        // fragment sits in the graph.
        profileViewModel.editNameEvent.observe(viewLifecycleOwner, {
            navigateToDestination(R.id.action_global_change_name_fragment)
        })
        profileViewModel.editEmailEvent.observe(viewLifecycleOwner, {
            navigateToDestination(R.id.action_global_change_email_fragment)
        })
        profileViewModel.resetPasswordEvent.observe(viewLifecycleOwner, {
            navigateToDestination(R.id.action_global_reset_password)
        })
        profileViewModel.addBirthdayEvent.observe(viewLifecycleOwner, {
            navigateToDestination(R.id.action_global_add_birthday_fragment)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
