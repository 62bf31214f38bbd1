/*
 * Shows the change-name screen around a fragment-scoped ChangeNameViewModel that is filled from
 * the activity-shared ProfileViewModel before the layout is inflated. onCreate copies the email
 * and passes the first and last name to updateName. onCreateView binds both models into the
 * layout, and onViewCreated calls observeViewModel and watches the navigation event. When that
 * event fires, verifyEmail is called on the shared model and the screen navigates back.
 */
package com.jalroza.ui.account.profile.name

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
import unnamed.ChangeNameViewModel
import unnamed.FragmentChangeNameBinding
import unnamed.ProfileViewModel

class ChangeNameFragment : BaseViewModelFragment() {


    private val accountViewModel: ProfileViewModel by activityViewModels()
    /**
     * The name screen uses ChangeNameViewModel, scoped to this fragment so its fields start fresh
     * each time the screen opens.
     */
    private val nameViewModel: ChangeNameViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        nameViewModel.email.set(accountViewModel.email.get())
        // A missing first or last name is passed as an empty string, so updateName always gets two
        // non-null values; for example, a null firstName with lastName "Smith" gives
        // updateName("", "Smith").
        val firstName = accountViewModel.firstName.get() ?: ""
        val lastName = accountViewModel.lastName.get() ?: ""
        nameViewModel.updateName(firstName, lastName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentChangeNameBinding>(inflater, R.layout.fragment_change_name, container, false)
        binding.apply {
            nameViewModel = this@ChangeNameFragment.nameViewModel
            accountViewModel = this@ChangeNameFragment.accountViewModel
        }.root.run { return this }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel(nameViewModel)

        nameViewModel.navigationEvent.observe(viewLifecycleOwner, Observer<Unit> {
            accountViewModel.verifyEmail()
            navigateBack()
        })

    }

}
