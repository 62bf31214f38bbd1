/*
 * Shows a rewards-redemption QR code in a gold-styled bottom sheet and holds the screen at full
 * brightness while its view exists. When the view is created, the sheet binds a
 * PointsRedemptionViewModel, gives it the banked amount from the navigation arguments, and asks it
 * to calculate points using the store-id flag. A refresh event from that view model navigates to
 * the order screen. When the view is destroyed, the brightness override is cleared and the toolbar
 * title, color and size on the activity's MainViewModel are reset.
 */
package com.jalroza.ui.loyalty.pointsandrewards.rewards

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.EvviRex.pt.R
import unnamed.BottomSheetRedeemRewardsQrCodeBinding
import unnamed.PointsRedemptionViewModel
import unnamed.MainViewModel
import unnamed.BaseViewModelBottomSheetFragment
import unnamed.RedeemRewardsQrBottomDialogArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class RedeemRewardsQrBottomDialog: BaseViewModelBottomSheetFragment() {

    private val args by navArgs<RedeemRewardsQrBottomDialogArgs>()

    private val qrViewModel: PointsRedemptionViewModel by viewModel()

    /**
     * Scoped to the activity, so the toolbar values set in onDestroyView land on the MainViewModel
     * that the host screen shares.
     */
    private val balanceViewModel by activityViewModels<MainViewModel>()
    private fun setBrightness(isOpen: Boolean) {
        var layoutParams = activity?.window?.attributes
        // 1f forces full brightness, while a negative value such as -1f returns control to the
        // user's own brightness setting.
        layoutParams?.screenBrightness = if (isOpen) {
            1f
        } else {
            -1f
        }
        // The window only applies the change when the attributes are assigned back, so editing the
        // returned object alone has no effect.
        activity?.window?.attributes = layoutParams
        Log.d("BrightnessSetTo", "${layoutParams?.screenBrightness}, dialog is open: $isOpen")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: BottomSheetRedeemRewardsQrCodeBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.bottom_sheet_redeem_rewards_qr_code, null,false)
        binding.viewModel = qrViewModel
        setBrightness(true)
        binding.viewModel?.setAmount(args.bankedAmount)
        binding.viewModel?.calculatePoints(args.shouldStoreId)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(qrViewModel)
        qrViewModel.refreshEvent.observe(viewLifecycleOwner, Observer {
//            It's time to refresh the view - navigate to order fragment
findNavController().navigate(R.id.action_global_orderFragment)
            }
        )
    }

    override fun onDestroyView() {
        setBrightness(false)
        // Resetting these here means the host toolbar shows the rewards-balance title again as
        // soon as the sheet closes.
        balanceViewModel.toolbarTitle.set("Rewards Balance")
        balanceViewModel.toolbarTitleColor.set(requireContext().getColor(R.color.white))
        balanceViewModel.toolbarTitleSize.set(requireContext().resources.getDimension(R.dimen.larger_text))
        super.onDestroyView()
    }

    init {
        // The style is chosen in the initializer, before any lifecycle callback runs.
        setDialogStyle(useGoldUIColors = true)
    }
}
