/*
 * Loyalty screen that shows a rewards balance and turns one-shot view-model events into
 * navigation. It shares RewardsViewModel with its parent fragment and ProfileViewModel with the
 * activity, and binds the rewards model to the layout. In onViewCreated it requests the balance
 * and an email check before registering observers. Promo events are flattened into display strings
 * and flags, with fallbacks for null fields, and passed to PromoFactory to build a navigation
 * action. The points-and-rewards event reads the current balance fields at the moment it fires.
 */
package com.jalroza.ui.loyalty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.EvviRex.pt.R
import com.jalroza.domain.models.Promo
import java.time.OffsetDateTime
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import unnamed.BaseViewModelFragment
import unnamed.FragmentLoyaltyBinding
import unnamed.PointsAndRewardsDirections
import unnamed.PromoFactory
import unnamed.ProfileViewModel
import unnamed.RewardsViewModel
import unnamed.dateFormatter
import unnamed.slashDateFormatter

class LoyaltyFragment : BaseViewModelFragment() {

    // Scoped to the parent fragment's view model store
    val viewModel: RewardsViewModel by sharedViewModel(from = { requireParentFragment() })
    /**
     * Activity-scoped, so profile state is shared with other fragments of the same activity.
     */
    val profileViewModel: ProfileViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentLoyaltyBinding>(
            inflater,
            R.layout.fragment_loyalty,
            container,
            false
        ).apply {
            viewModel = this@LoyaltyFragment.viewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel(viewModel)
        observeViewModel(profileViewModel)

        // Both requests start each time the view is created, including when the view is rebuilt
        // after returning from a screen this fragment navigated to.
        viewModel.fetchBalance()
        profileViewModel.verifyEmail()

        viewModel.verificationEvent.observe(viewLifecycleOwner, Observer {
            // Copies each verification result into secondaryViewModel's verificationState.
            secondaryViewModel.verificationState.set(it)
        })

        viewModel.promoMessageEvent.observe(viewLifecycleOwner, Observer<Promo> { data ->

            val becomesAvailable = data.becomes_available_at?.format(dateFormatter)
                ?: ""
            val becomesAvailableNumeric = data.becomes_available_at?.format(slashDateFormatter)?: ""
            val expiringAvailableNumeric = data.expiring_at?.format(slashDateFormatter)?: ""
            val bodyText = data.description ?: ""
            val imageUrl = data.reward_image_url
            val title = data.name ?: ""
            // The promo counts as live once its availability time is in the past; with no such
            // time it is treated as not live.
            val promoLive = data.becomes_available_at?.isBefore(OffsetDateTime.now()) ?: false
            // A missing reward_id falls back to 1, so the promo is still sent, with id 1, instead
            // of failing.
            val promoId = data.reward_id ?: 1L
            val activated = data.isActivatedRedemption ?: false
            val fromMessage = data.from_messages ?: false
            val ctaAvailable = data.ctaAvailable ?: false
            val messageId = data.messageId ?: ""
            val messageType = data.messageType ?: ""
            // Only messages of type "user_specific" are flagged as deletable; an empty or other type
            // yields false.
            val isDeletable = (messageType == "user_specific")

            val action = PromoFactory.createPromo(
                imageUrl,
                title,
                bodyText,
                becomesAvailable,
                promoLive,
                promoId,
                activated,
                fromMessage,
                ctaAvailable,
                messageId,
                isDeletable,
                becomesAvailableNumeric,
                expiringAvailableNumeric
            )
            findNavController().navigate(action)
        })

        // This event and the ones below it each go to a fixed destination and ignore the event's
        // value.
        viewModel.signInEvent.observe(viewLifecycleOwner, Observer {
            navigateTo(R.id.toLandingFragment)
        })

        viewModel.scanInStoreEvent.observe(viewLifecycleOwner, Observer {
            navigateTo(R.id.qrBottomDialog)
        })

        viewModel.closeEvent.observe(viewLifecycleOwner, Observer {
            navigateTo(R.id.action_global_orderFragment)
        })

        viewModel.pointsAndRewardsEvent.observe(viewLifecycleOwner, Observer {

            // Values are read when the event fires, and unset fields fall back to 0 points and
            // empty dollar and cents strings.
            val action = PointsAndRewardsDirections.actionNavigateToPointsAndRewards(
                viewModel.unbankedPoints.get() ?: 0,
                viewModel.bankedDollars.get() ?: "",
                viewModel.bankedCents.get() ?: ""
            )
            findNavController().navigate(action)

        })
        viewModel.scanReceiptEvent.observe(viewLifecycleOwner, Observer {
            navigateTo(R.id.scanReceipt)

        })
    }

}
