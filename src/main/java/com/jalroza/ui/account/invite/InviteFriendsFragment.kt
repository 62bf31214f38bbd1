/*
 * Shows the invite-friends screen and turns events from its invite view model into platform
 * actions. The layout is bound to a per-fragment InviteFriendViewModel and to a ProfileViewModel
 * shared across the activity. Once the view exists, three events are observed. A copy event puts
 * the code on the clipboard, and a share event opens the system share chooser. A clear event
 * copies the account's referral code and path into the invite model, then has it send the SMS
 * invite.
 */
package com.jalroza.ui.account.invite

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.EvviRex.pt.R
import unnamed.BaseViewModelFragment
import unnamed.FragmentInviteFriendsBinding
import unnamed.InviteFriendViewModel
import unnamed.ProfileViewModel
import androidx.databinding.DataBindingUtil

class InviteFriendsFragment : BaseViewModelFragment() {
    /**
     * Activity-scoped, so referral data loaded by other fragments in the same activity is visible
     * here.
     */
    private val accountViewModel by activityViewModels<ProfileViewModel>()
    private val inviteViewModel by viewModels<InviteFriendViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentInviteFriendsBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_invite_friends, container, false
        )
        binding.accountViewModel = accountViewModel
        binding.inviteViewModel = inviteViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(inviteViewModel)
        // Each observer is tied to viewLifecycleOwner, so it follows this view's lifecycle rather
        // than the fragment instance's.
        inviteViewModel.copyCodeEvent.observe(viewLifecycleOwner, {
            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Invite Code", it)
            clipboard.setPrimaryClip(clip)
        })
        inviteViewModel.shareEvent.observe(viewLifecycleOwner, {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, it)
                type = "text/plain"
            }
            // A chooser with no title is shown on every share instead of going straight to a
            // remembered default app.
            val shareIntent = Intent.createChooser(sendIntent, null)
            startActivity(shareIntent)
        })
        inviteViewModel.clearEvent.observe(viewLifecycleOwner, {
            // Fill the invite with the account's referral data before sending it
            inviteViewModel.referralCode.set(accountViewModel.referralCode.get())
            inviteViewModel.referralUrl.set(accountViewModel.referralPath.get())
            inviteViewModel.sendSmsInvite()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
