/*
 * Drives a rewards screen by checking the session, loading the user's balance and exposing it as
 * observable values: banked dollars and cents, unbanked points against a target, and a date-sorted
 * promo list. fetchBalance calls the auth use case first and queries the balance only for an
 * authenticated session. applyRewards then fills the screen state and, when there are active
 * redemptions, fetches promos before publishing the list. An unverified email starts a profile
 * check that either shows a verify dialog or fetches the balance again. A 401 hides the content
 * and shows the unauthorized state, while other errors go to the base handler.
 */
package unnamed

import com.jalroza.domain.models.Promo
import com.jalroza.domain.utils.Error
import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.preferences.PreferencesInterface
import com.jalroza.domain.utils.toThrowable
import org.koin.core.inject
import kotlin.math.floor
import kotlin.math.roundToInt

class RewardsViewModel : BaseViewModel(), PromoListener {

    private val rewardsQuery: UserBalanceUseCase by inject()
    private val redeemUseCase: AuthUseCase by inject()
    private val userSession: StringStore by inject()
    private val profileUseCase: GetProfileUseCase by inject()
    private val claimUseCase: ResendVerificationUseCase by inject()
    private val preferences: PreferencesInterface by inject()
    private val redemptionsUseCase: GetPromosUseCase by inject()

    val bankedDollars = yb<String>("")
    val bankedCents = yb("")
    val remainingPoints = yb<Int>()

    val unbankedPoints = yb(0)

    val hasUnbankedPoints = yb(false)

    val hasBankedCurrency = yb(false)

    /**
     * Remaining points are this target minus the unbanked points; for example, 75 - 30 = 45.
     */
    val pointsTarget = yb(75)

    val pointsBreakdown = yb(listOf<String>())

    /**
     * showUnauthorized and showContent are always set together as opposites: a loaded balance
     * shows content, and a 401 shows the unauthorized state.
     */
    val showUnauthorized = wb(false)

    val showContent = wb(false)

    val promoList = yb<List<Promo>>()

    val selfRef = yb<PromoListener>(this)

    val verificationEvent = EventLiveData<Boolean>()

    val signInEvent = EventLiveData<Unit>()

    val scanInStoreEvent = EventLiveData<Unit>()

    val promoMessageEvent = EventLiveData<Promo>()

    val pointsAndRewardsEvent = EventLiveData<Unit>()

    val scanReceiptEvent = EventLiveData<Unit>()

    val closeEvent = EventLiveData<Unit>()

    private fun showVerifyEmailDialog(email: String) {
        dialogEvent.triggerWith(
            ErrorAlertDialog(
                title = MappedDialogString(EmailVerifyStrings.EMAIL_VERIFY_TITLE),
                message = MappedDialogString(EmailVerifyStrings.EMAIL_VERIFY_MESSAGE, email),
                positiveText = MappedDialogString(EmailVerifyStrings.EMAIL_VERIFY_POSITIVE),
                negativeText = MappedDialogString(EmailVerifyStrings.EMAIL_VERIFY_NEGATIVE),
                positiveAction = {
                    resendVerificationEmail()
                }
            )
        )
    }

    fun emitSignInEvent() {
        trigger(signInEvent)
    }

    /**
     * A cached verified flag skips the network call. Otherwise the profile decides: only an
     * explicit false verifiedEmail shows the dialog, while null or true marks the user verified
     * and loads the balance.
     */
    private fun checkEmailVerified() {

        if (preferences.isVerified) {
            fetchBalance()
        } else

            this.profileUseCase.execute(GetProfileUseCase.ProfileRequest()).withLoadingEvent().let { observable ->

                observable.subscribeHandlingErrors { response ->
                    if (response.profile.verifiedEmail == false) {
                        preferences.isVerified = false
                        showVerifyEmailDialog(response.profile.email.orEmpty())
                    } else {
                        preferences.isVerified = true
                        fetchBalance()
                    }
                }
            }
    }

    /**
     * Both tokens are read from userSession at call time, and the balance query is nested in the
     * auth subscription, so it starts only after auth has answered.
     */
    fun fetchBalance() {
        addDisposable(
            redeemUseCase.execute(AuthUseCase.Request(userSession.getAuthToken(), userSession.getOrderingAuthToken()))
                .subscribe {
                    // The balance is queried only for an authenticated session; an
                    // authenticated-false success is treated as a 401, and a failed auth call goes
                    // to the error handler.
                    if (it is Status.OnSuccess && it.value.isAuth == true)

                        addDisposable(
                            this.rewardsQuery.execute(UserBalanceUseCase.Request()).withLoadingEvent()
                                .subscribe { rewards ->
                                    if (rewards is Status.OnSuccess) applyRewards(rewards.value)
                                    else if (rewards is Status.OnError) handleError(rewards.error)
                                }
                        )

                    else if (it is Status.OnSuccess)
                        handleError(Error(401, "Unauthorized User"))
                    else if (it is Status.OnError)
                        handleError(it.error)
                }
        )
    }

    /**
     * Promo taps are ignored while the list is null or empty.
     */
    override fun onPromoSelected(promo: Promo) {
        if (promoList.i()?.isNotEmpty() == true)
            promoMessageEvent.triggerWith(promo)
    }

    private fun applyRewards(result: UserBalanceUseCase.Response2) {

        // The profile check starts here, but the method does not return, so this balance is still
        // shown on this pass.
        if (preferences.isVerified != true) {

            verificationEvent.triggerWith(false)

            checkEmailVerified()
        }

        showContent.j(true)
        showUnauthorized.j(false)

        verificationEvent.triggerWith(true)

        // A null, zero or negative banked balance clears the amounts (a spent one stays on show
        // otherwise) and hides the banked section instead of showing 0.00.
        result.balance.bankedCurrency?.takeIf { it > 0 }?.let {
            // For 12.5, dollars is 12 and cents is round(0.5 * 100) = 50. For 3.07, the cents come
            // out as 7 and are padded to "07" below.
            val dollars = floor(it).roundToInt()
            val cents = ((it - floor(it).roundToInt()) * 100).roundToInt()

            bankedDollars.j(dollars.toString())
            bankedCents.j(if (cents == 0) "00" else if (cents < 10) "0$cents" else "$cents")

            hasBankedCurrency.j(true)
        } ?: run {
            bankedDollars.j("")
            bankedCents.j("")
            hasBankedCurrency.j(false)
        }

        val unbankedPointsValue = result.balance.unbankedPoints
        // A null value only hides the section, so remainingPoints, unbankedPoints and
        // pointsBreakdown keep their last values.
        if (unbankedPointsValue == null) {
            hasUnbankedPoints.j(false)
        } else {
            val unbanked = unbankedPointsValue.toInt()
            // A missing target counts as 0, and the result is not clamped: a target of 75 with 80
            // unbanked points gives -5.
            val remaining = (pointsTarget.i() ?: 0) - unbanked
            remainingPoints.j(remaining)

            unbankedPoints.j(result.balance.unbankedPoints?.toInt())

            pointsBreakdown.j(listOf("$remaining", "$unbanked"))

            hasUnbankedPoints.j(true)
        }

        // Starts empty when the balance has no messages, so rewards and redemptions still reach
        // the list.
        val addMsg = (result.balance.messages ?: listOf()).toMutableList()

        addMsg.addAll(result.balance.rewards?.toMutableList() ?: listOf())

        // Sorts messages and rewards with the newest becomes_available_at first, before any
        // redemptions are added.
        if (addMsg.size > 1) {
            addMsg.sortWith(PromoDateComparator())
        }

        if ((result.balance.activeRedemptions ?: listOf()).isNotEmpty()) {
            // addMsg is captured by this callback, so redemption promos are appended to the sorted
            // messages and rewards, and the combined list is sorted again.
            addDisposable(this.redemptionsUseCase.execute(GetPromosUseCase.Request()).withLoadingEvent().subscribe { result ->
                when (result) {
                    is Status.OnLoading -> return@subscribe
                    is Status.OnSuccess -> {
                        addMsg.addAll(result.value.promos)

                        if (addMsg.size > 1) {
                            addMsg.sortWith(RedemptionPromoComparator())
                        }
                        promoList.j(addMsg)
                    }
                    is Status.OnError -> {
                        // A failed redemptions fetch still publishes the messages and rewards.
                        handleError(result.error)
                        promoList.j(addMsg)
                    }
                }
            })
        } else {
            promoList.j(addMsg)
        }
    }

    fun emitPointsAndRewardsEvent() {
        trigger(pointsAndRewardsEvent)
    }

    /**
     * Every error hides both balance sections. The code is compared as text, so only a code that
     * prints as "401" takes the unauthorized path, which logs the error and skips the base
     * handler.
     */
    private fun handleError(res: Error) {

        hasUnbankedPoints.j(false)
        hasBankedCurrency.j(false)

        if (res.code.toString() == "401") {
            logger.e(res.code.toString(), res.message ?: "", res.cause ?: res.toThrowable())
            showContent.j(false)
            showUnauthorized.j(true)
            verificationEvent.triggerWith(false)
        } else {
            super.handleError(res, true, null)
        }

    }


    fun emitCloseEvent() {
        trigger(closeEvent)
    }

    private fun resendVerificationEmail() {

        // the claim result is not used
        this.claimUseCase.execute(ResendVerificationUseCase.Request()).subscribeHandlingErrors { }
    }

    fun emitScanInStoreEvent() {
        trigger(this.scanInStoreEvent)
    }

    fun emitScanReceiptEvent() {
        trigger(this.scanReceiptEvent)
    }

    /**
     * Sorts by becomes_available_at in descending order; compareValues ranks null lowest, so
     * promos without a date end up last.
     */
    private class PromoDateComparator : Comparator<Promo> {

        override fun compare(o1: Promo?, o2: Promo?): Int {
            return compareValues(o2?.becomes_available_at, o1?.becomes_available_at)
        }

    }

    /**
     * Uses the same descending date order as PromoDateComparator and is applied once redemptions
     * are merged in.
     */
    private class RedemptionPromoComparator : Comparator<Promo> {

        override fun compare(o1: Promo?, o2: Promo?): Int {
            return compareValues(o2?.becomes_available_at, o1?.becomes_available_at)
        }

    }
}
