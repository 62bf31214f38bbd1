/*
 * Shows the rewards balance tab. When the view is inflated, its view model is seeded with the host
 * screen's dollar and cent values. Once the view exists, the model's one-shot events become
 * navigation: order-now opens the order destination, redeem opens the banked-amount screen for the
 * emitted store id, and verify hands off to the host's email dialog. Each resume reports this tab
 * to the host, and each host close event reloads the reward items from the host's purchase
 * history.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.EvviRex.pt.R
import com.jalroza.ui.loyalty.pointsandrewards.PointsAndRewardsFragment

/**
 * The rewards tab of the points-and-rewards screen: the banked reward balance the parent was given,
 * the rewards earned and redeemed from the parent's purchase history, and the button that redeems
 * the balance in the banked-points QR sheet, or opens the order tab while nothing can be redeemed.
 */
class RewardsFragment : BaseViewModelFragment() {

    private val viewModel: RewardsBalanceViewModel by lazy { getViewModel(RewardsBalanceViewModel::class, null, null) }

    // Null when this tab is not hosted in the points-and-rewards screen.
    private val parentViewModel: PointsAndRewardsViewModel?
        get() = (parentFragment as? PointsAndRewardsFragment)?.rewardsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<BaseRewardsBalanceBinding>(inflater,
                R.layout.fragment_rewards, container, false)
        binding.viewModel = viewModel
        // Missing host values become empty strings. updateCanRedeem has to run after this step so
        // that it judges these amounts.
        viewModel.setRewardsAmount(parentViewModel?.dollarsRelay?.value ?: "", parentViewModel?.centsRelay?.value ?: "")
        viewModel.updateCanRedeem()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        parentViewModel?.navigateTo("Rewards Balance")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(viewModel)
        viewModel.orderNowEvent.observe(viewLifecycleOwner) { navigateToRoute(R.id.action_global_orderFragment) }
        // The amount is built as dollars.cents: dollars 12 with cents 50 gives 12.50, and dollars
        // 12 with empty cents gives 12.00.
        viewModel.redeemEvent.observe(viewLifecycleOwner) { storeId ->
            navigateWithDirections(BankedAmountFactory.create(
                    "${viewModel.dollarsAmount.value}.${viewModel.centsAmount.value?.ifEmpty { "00" }}", storeId))
        }
        viewModel.verifyEvent.observe(viewLifecycleOwner) { parentViewModel?.showEmailVerifyDialog() }
        // The history is read again each time the parent loads it.
        parentViewModel?.closeEvent?.observe(viewLifecycleOwner) {
            viewModel.loadRewardItems(parentViewModel?.purchaseHistory ?: listOf())
        }
    }
}
