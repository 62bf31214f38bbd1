/*
 * Holds the state shared by the points and rewards screens: relays for points, reward dollars and
 * reward cents, plus the purchase history from PurchaseHistoryUseCase. The history loads once at
 * construction and again on each loadRewards call, and each success publishes the list. Screens
 * push point figures through publishPoints, toggle the loading flag, and ask for toolbar titles
 * and the email-verify dialog through one-shot events.
 */
package unnamed

import androidx.databinding.ObservableBoolean
import com.jalroza.domain.models.PurchaseHistoryObject
import org.koin.core.inject

class PointsAndRewardsViewModel: BaseViewModel() {
    private val purchaseHistoryUseCase : PurchaseHistoryUseCase by inject()
    val pointsRelay = BehaviorRelay.create<String>()
    val dollarsRelay = BehaviorRelay.create<String>()
    val centsRelay = BehaviorRelay.create<String>()
    private val historyRelay = BehaviorRelay.create<List<PurchaseHistoryObject>>()

    /**
     * This throws a NullPointerException if read before the first history result arrives, because
     * BehaviorRelay.value is null until then.
     */
    val purchaseHistory: List<PurchaseHistoryObject> get() = historyRelay.value!!

    /**
     * A data-binding flag changed only through setLoading.
     */
    val loadingState3 = ObservableBoolean()
    val closeEvent = EventLiveData<Unit>()
    val toolbarTitleEvent = EventLiveData<String>()

    init {
        // Loading starts on construction, so subscribers to the relays may receive values without
        // ever calling loadRewards.
        loadRewards()
    }

    fun loadRewards() {
        purchaseHistoryUseCase.execute(PurchaseHistoryUseCase.PurchaseHistoryRequest())
            .subscribeHandlingErrors {
                historyRelay.accept(it.purchaseHistoryObjectList)
                // closeEvent fires after every successful load, including ones started through
                // loadRewards later, not only the first.
                trigger(closeEvent)
            }
    }

    fun publishPoints(points: String, rewardsDollars: String, rewardsCents: String) {
        // The three relays are updated one after another, so a subscriber to one of them can
        // briefly see new points alongside old dollars or cents.
        pointsRelay.accept(points)
        dollarsRelay.accept(rewardsDollars)
        centsRelay.accept(rewardsCents)
    }

    fun setLoading(loading: Boolean) {
        loadingState3.set(loading)
    }

    /**
     * The page text is sent unchanged as the toolbar title.
     */
    fun navigateTo(page: String) {
        triggerWith(toolbarTitleEvent, page)
    }

    fun showEmailVerifyDialog(){
        triggerWith(dialogEvent,
            ErrorAlertDialog(
                title = MappedDialogString(
                    EmailVerifyStrings.EMAIL_VERIFY_TITLE
                ),
                message = MappedDialogString(
                    EmailVerifyStrings.EMAIL_VERIFY_REDEEM
                ),
                positiveText = MappedDialogString(
                    EmailVerifyStrings.EMAIL_VERIFY_POSITIVE)
            )
        )
    }

}
