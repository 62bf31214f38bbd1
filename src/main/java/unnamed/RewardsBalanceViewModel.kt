/*
 * Rewards balance screen state. setRewardsAmount stores the dollar and cent strings,
 * updateCanRedeem derives canRedeem from the dollars, and onRedeemClicked uses canRedeem and the
 * stored verified flag to pick one of three one-shot events. loadRewardItems separately rebuilds
 * the observable list from purchase history and sets emptyState.
 */
package unnamed

import com.jalroza.domain.models.HeaderRewards
import com.jalroza.domain.models.PurchaseHistoryObject
import com.jalroza.domain.utils.preferences.PreferencesInterface
import org.koin.core.inject
import androidx.databinding.ObservableArrayList

class RewardsBalanceViewModel : BaseViewModel() {
    private val preferences: PreferencesInterface by inject()
    val canRedeem = MutableBooleanLiveData()
    val dollarsAmount = MutableValueLiveData("")
    val centsAmount = MutableValueLiveData("")
    val emptyState = MutableBooleanLiveData()
    /**
     * An observable list, so a bound adapter sees the clear and each add; it mixes reward rows and
     * one optional header through ViewTypeProvider.
     */
    val rewardItems = ObservableArrayList<ViewTypeProvider>()

    val orderNowEvent = SingleEvent<Unit>()
    val redeemEvent = SingleEvent<Boolean>()
    val verifyEvent = SingleEvent<Unit>()


    /**
     * Rebuilds the list from scratch: earned rewards first, then, only if any redemption exists, a
     * past-activities header followed by redemptions whose value does not contain "Item".
     */
    fun loadRewardItems(purchaseHistory: List<PurchaseHistoryObject>) {
        // Logged on every call, so each reload counts as a screen view.
        submitScreenViewAnalytics("Reward Currency")

        rewardItems.clear()

        var redemptionExist = false

        for (item in purchaseHistory) {
            // A redemption that is later filtered out still sets this flag, so the header can
            // appear with no rows under it.
            if (item.eventType == "Redemption") redemptionExist = true
            if (item.eventType == "RewardCredit" || item.eventType == "Reward") {
                rewardItems.add(ItemHolder().apply {
                    this.item = RewardUiModel(item)
                })
            }
        }
        // Example: a history of RewardCredit A, Redemption "Item X" and Redemption "5 off" gives
        // A, the header, then "5 off"; the "Item X" redemption is dropped.
        if (redemptionExist) {
            rewardItems.add(HeaderRewardsItem().apply {
                this.headerRewards = HeaderRewards(title = HeaderType.PAST_ACTIVITIES.stringRes)
            })
            for (event in purchaseHistory) {
                if (event.eventType == "Redemption" && !event.eventValue.contains("Item")) {
                    rewardItems.add(ItemHolder().apply {
                        this.item = RewardUiModel(event)
                    })
                }
            }
        }
        // Empty only when no earned rewards and no header were added; an empty purchase history
        // always ends empty.
        updateEmptyState()
    }

    fun onRedeemClicked() {
        // The value == true test treats a canRedeem that was never set as false.
        if (canRedeem.value == true) {
            analytics.logEvent("Rewards Redeem")
        } else {
            analytics.logEvent("Rewards Order Now")
        }
        // Analytics are logged before the verification check, so unverified users are still
        // counted as redeem or order-now taps.
        if (preferences.isVerified) {
            if (canRedeem.value == true) {
                redeemEvent.triggerWith(true)
            } else {
                orderNowEvent.trigger()
            }
        } else {
            verifyEvent.trigger()
        }
    }

    /**
     * This must run after setRewardsAmount, which does not call it. For example, dollars "5" gives
     * true, "4" gives false, and a null value counts as 0 and gives false.
     */
    fun updateCanRedeem() {
        // Whole dollars only; 5 or more enables redeem. A non-numeric dollars string throws here
        // rather than falling back to 0.
        canRedeem.value = (dollarsAmount.value?.toInt() ?: 0) >= 5
    }

    fun setRewardsAmount(rewardsDollars: String, rewardsCents: String) {
        // An empty dollars value becomes "0" so updateCanRedeem can parse it.
        dollarsAmount.value = if (rewardsDollars.isEmpty()) "0" else rewardsDollars
        // Cents are stored as given and never read by updateCanRedeem, so 4 dollars and 99 cents
        // still cannot redeem.
        centsAmount.value = rewardsCents
    }

    fun updateEmptyState() {
        emptyState.value = rewardItems.isEmpty()
    }

    /**
     * A row model built from one purchase history entry; date, expirationDate and eventType are
     * var, so they can change after it is built.
     */
    data class RewardUiModel(
        val title: String,
        val dollarsAmount: String,
        var date: String,
        val isRewardsEarned: Boolean,
        var expirationDate: String?,
        var eventType: String?
    ) {
        /**
         * Earned when the event type is "RewardCredit" or "Reward", matching the filter used in
         * loadRewardItems.
         */
        constructor(reward: PurchaseHistoryObject) : this(
            reward.title,
            reward.getFormattedValue(),
            reward.formattedDate,
            reward.eventType == "RewardCredit" || reward.eventType == "Reward",
            reward.expirationDate,
            reward.eventType
        )
    }
}
