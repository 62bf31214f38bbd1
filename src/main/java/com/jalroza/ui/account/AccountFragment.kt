/*
 * Binds the activity-scoped ProfileViewModel to the fragment_account layout and turns its events
 * into navigation or outside intents. onViewCreated wires the base events, then asks the view
 * model to verify the email, load social links and record the screen size. It also registers one
 * observer per event, each tied to viewLifecycleOwner, so the observers are dropped when the view
 * is destroyed while the shared view model lives on.
 */
package com.jalroza.ui.account

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.EvviRex.pt.R
import unnamed.BaseBinding
import unnamed.BaseViewModelFragment
import unnamed.NavActions
import unnamed.ProfileViewModel

class AccountFragment : BaseViewModelFragment() {

    /**
     * activityViewModels returns the instance owned by the host activity, so other fragments of
     * that activity share this profile state.
     */
    private val viewModel: ProfileViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<BaseBinding>(inflater, R.layout.fragment_account, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        connectBaseEvents(viewModel)
        viewModel.verifyEmail()
        viewModel.loadSocialLinks()
        // This is set on every view creation, so the value follows the current configuration.
        viewModel.isLargeScreen.set(isLargeScreenDevice())

        viewModel.profileEvent.observe(viewLifecycleOwner,  Observer {
            navigateToDestination(R.id.action_global_profile_fragment)
        })

        viewModel.signInEvent.observe(viewLifecycleOwner,  Observer {
            navigateToDestination(R.id.toLandingFragment)
        })

        viewModel.settingsEvent.observe(viewLifecycleOwner,  Observer {
            navigateToDestination(R.id.action_global_settingsFragment)
        })

        viewModel.inviteFriendsEvent.observe(viewLifecycleOwner,  Observer {
            navigateToDestination(R.id.action_accountFragment_to_inviteFriendsFragment)
        })

        viewModel.termsEvent.observe(viewLifecycleOwner,  Observer {
            // termsEvent opens the terms page with slug "terms_and_conditions", and privacyPolicyEvent
            // opens the privacy page.
            findNavController().navigate(NavActions.factory.termsAndConditionsAction(policyType = "terms_and_conditions"))
        })

        viewModel.privacyPolicyEvent.observe(viewLifecycleOwner,  Observer {
            findNavController().navigate(NavActions.factory.privacyAction(policyType = "privacy"))
        })

        viewModel.shareUrlEvent.observe(viewLifecycleOwner,  Observer { type ->
            // "insta" stands for the app's own Instagram page
            val url = if (type == "insta") {
                resources.getString(R.string.instagramUrl)
            } else {
                // Any other value is treated as a full URL and opened as is: a link string in the
                // event goes straight to Uri.parse and ACTION_VIEW.
                type
            }


            startActivity(Intent(Intent.ACTION_VIEW).also {
                it.data = Uri.parse(url)
            })
        })

        viewModel.emailEvent.observe(viewLifecycleOwner, Observer {
            // ACTION_SENDTO with a bare mailto: URI targets email apps. The recipient is wrapped
            // in an array because EXTRA_EMAIL takes a String array, and subject and body are added
            // only when present.
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf(it.recipient))
                it.subject?.let { subject -> putExtra(Intent.EXTRA_SUBJECT, subject) }
                it.body?.let { body -> putExtra(Intent.EXTRA_TEXT, body) }
            }

            startActivity(Intent.createChooser(intent, getString(R.string.email_chooser_text)))
        })

        viewModel.unauthorizedEvent.observe(viewLifecycleOwner, Observer {
            // Only clears the loading flag on the base class's secondary view model, with no
            // navigation.
            secondaryViewModel.isLoading.value = false
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
