/*
 * Shows a promotion as a full-screen, cancelable dialog by copying its navigation arguments into
 * the RedeemViewModel's observable fields, which the bound layout reads. Events from that view
 * model then drive the dialog: it can dismiss itself, scroll to the bottom, navigate to the order
 * or home screen, show a delete dialog, or refresh the balance. It shares state with an
 * activity-scoped ActiveOrderViewModel and a RewardsViewModel owned by the parent fragment.
 * Location observation starts on each resume, but only while fine location permission is granted.
 */
package com.jalroza.ui.loyalty

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.EvviRex.pt.R
import com.jalroza.domain.utils.preferences.PreferencesInterface
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ActiveOrderViewModel
import unnamed.BaseDialogFragment
import unnamed.ViewIds
import unnamed.PromoDialogArgs
import unnamed.RedeemViewModel
import unnamed.RewardsViewModel
import unnamed.ViewOfferBinding

class PromoDialog : BaseDialogFragment() {

    /**
     * Scoped to this dialog, so its field values last only as long as the dialog does.
     */
    private val promoViewModel: RedeemViewModel by viewModel()
    /**
     * Activity-scoped, so the pending reward id written when closeEvent fires is still there after
     * navigating to the order screen.
     */
    private val activeOrderViewModel: ActiveOrderViewModel by activityViewModels()
    /**
     * Resolved from the parent fragment, so this dialog must be shown as a child fragment or
     * requireParentFragment throws IllegalStateException.
     */
    private val userInfoViewModel: RewardsViewModel by sharedViewModel(from = { requireParentFragment() })
    private val navArgs: PromoDialogArgs by navArgs()
    private val preferences: PreferencesInterface by inject()

    init {
        isCancelable = true
    }

    override fun onResume() {
        super.onResume()
        // The check runs on every resume, so a permission granted while the dialog was paused
        // takes effect on return.
        if (hasLocationPermission())
            promoViewModel.observeLocation()
    }

    override fun onStart() {
        super.onStart()
        // This is done in onStart because the dialog window exists by then; it widens the window
        // to fill the screen in both directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated with no parent and is not attached, so the root returned below is
        // handed to the dialog as is.
        val binding = DataBindingUtil.inflate<ViewOfferBinding>(layoutInflater, R.layout.view_offer, null, false).apply {
            viewModel = promoViewModel
        }
        with(binding) {
            promoViewModel.apply {
                // All arguments are copied into the view model each time the view is created,
                // before any event observer is registered.
                promoDateLive.set(navArgs.promoDate)
                promoName.set(navArgs.promoName)
                promoDescription.set(navArgs.promoDescription)
                imageUrl.set(navArgs.promoImageUrl)
                isPromoLive.set(navArgs.isPromoLive)
                rewardId.set(navArgs.promoRewardId)
                isPromoAlreadyActive.set(navArgs.isPromoAlreadyActive)
                isFromMessages.set(navArgs.isPromoFromMessages)
                startDate.set(navArgs.startDate)
                endDate.set(navArgs.endDate)
                isCtaAvailable.set(navArgs.isCtaAvailable)
                setMessageId(navArgs.messageId)
                isDeletable.set(navArgs.isDeletable)

                // Any redeem dialog event closes this dialog, whatever value it carries.
                redeemDialogEvent.observe(viewLifecycleOwner, {
                    dismiss()
                })

                // Scroll to the bottom once the scroll view has been laid out
                navigateEvent.observe(viewLifecycleOwner, {
                    requireView().findViewById<ScrollView>(ViewIds.promo_view_scroll_view).post { requireView().findViewById<ScrollView>(ViewIds.promo_view_scroll_view).fullScroll(View.FOCUS_DOWN) }
                })

                closeEvent.observe(viewLifecycleOwner, {
                    // The reward id is stored as a string in the activity-scoped model before
                    // navigating, so the order screen can read it.
                    activeOrderViewModel.pendingRewardId = promoViewModel.rewardId.get().toString()
                    findNavController().navigate(R.id.action_global_orderFragment)
                })

                successEvent.observe(viewLifecycleOwner, {
                    findNavController().navigate(R.id.action_global_homeFragment)
                })

                deleteDialogEvent.observe(viewLifecycleOwner, {
                    // The event value carries its own show method, which is called with the
                    // hosting activity.
                    it.show(activity)
                })

                messageDeletedEvent.observe(viewLifecycleOwner, {
                    // After a message is deleted, the parent's RewardsViewModel fetches the
                    // balance again.
                    userInfoViewModel.fetchBalance()
                })
            }
        }
        return binding.root
    }
}

/**
 * Checks only fine location, so a grant of coarse location alone returns false; requireContext
 * throws if the fragment is not attached.
 */
fun Fragment.hasLocationPermission() = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
