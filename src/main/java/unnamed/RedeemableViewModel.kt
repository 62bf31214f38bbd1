/*
 * Drives the coupon and loyalty-reward panel of a basket screen, exposing visibility flags, labels
 * and one-shot events as observable fields. A basket id enters through bindBasketId, and when an
 * ordering auth token exists, each non-empty id triggers a loyalty-scheme lookup and a basket
 * fetch. Every basket received is pushed into basketRelay, whose subscriber sets the coupon,
 * placeholder and reward flags. Observers on couponSectionVisible, bankedRewardVisible and
 * rewardChecked keep those three choices apart and apply or remove rewards through the use cases.
 * The apply and refresh buttons reach the view model through the actions object.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.jalroza.domain.models.Basket
import com.jalroza.domain.models.Reward
import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.failures.Failure
import com.jalroza.domain.utils.preferences.PreferencesInterface
import com.jalroza.ui.views.redeemableview.RedeemableView
import unnamed.BehaviorRelay
import unnamed.Observable
import io.reactivex.functions.Predicate
import org.json.JSONObject
import org.koin.core.inject

class RedeemableViewModel : BaseViewModel() {
    private val couponUseCase: ApplyCouponUseCase by inject()
    /**
     * Declared with the same contract type as basketHandoffUseCase; this one serves onRefresh,
     * while the other serves the basket id flow.
     */
    private val basketUseCase: BasketItemContract by inject()
    private val loyaltySchemesUseCase: LoyaltySchemesUseCase by inject()
    private val offerUseCase: OfferUseCase by inject()
    private val applyRewardUseCase : ApplyRewardUseCase by inject()
    private val basketHandoffUseCase: BasketItemContract by inject()
    private val preferences: PreferencesInterface by inject()

    /**
     * Filled from the loyalty scheme response and may become null again if a later response has no
     * membership; offer requests send 0 when it is null.
     */
    var membershipId: Long? = null
    /**
     * Pending selection from setSelectedReward, consumed and cleared the next time a loyalty
     * scheme arrives.
     */
    private var externalReference: String? = null
    /**
     * Set when an offer is applied or a reward is picked, so that the next rewardChecked true does
     * not fire membershipIdEvent a second time; the rewardChecked observer resets it on use.
     */
    private var skipNextCheck = false

    private val config: StringStore by inject()

    val couponCode = MutableValueLiveData("")
    val couponErrorMessage = MutableValueLiveData("")
    val hasOtherRewards = MutableBooleanLiveData(false)
    val rewardChecked = MutableBooleanLiveData()
    val placeholderVisible = MutableBooleanLiveData(true)
    val appliedRewardLabel = MutableValueLiveData("")
    val couponSectionVisible = MutableBooleanLiveData()
    val couponHintVisible = MutableBooleanLiveData(true)
    val rewardSectionVisible = MutableBooleanLiveData(false)
    val bankedRewardVisible = MutableBooleanLiveData()
    val noBasketVisible = MutableBooleanLiveData(true)
    val appliedRewardQuantity = MutableDoubleLiveData(0.0)
    val couponErrorVisible = MutableBooleanLiveData(false)
    val couponEnabled = MutableBooleanLiveData(false)
    val hasDeviceId = MutableBooleanLiveData()
    val membershipIdEvent = SingleEvent<Long>()
    val actions: RedeemableActions

    /**
     * Starts as "" so blockingFirst in the actions returns at once even before bindBasketId runs;
     * the loyalty flow filters that empty value out.
     */
    private val basketIdRelay: BehaviorRelay<String> = BehaviorRelay.createDefault("")
    /**
     * Has no default, so value is null until the first basket arrives; reward helpers then treat
     * nothing as applied.
     */
    private val basketRelay: BehaviorRelay<BasketDisplay> = BehaviorRelay.create()
    /**
     * Holds the last banked reward seen; applyFirstRewardIfNoneApplied waits on it until one is
     * emitted.
     */
    private val rewardRelay: BehaviorRelay<Reward> = BehaviorRelay.create()

    var listener: RedeemableView.BasketListener? = null

    private object NonEmptyPredicate : Predicate<String> {
        override fun test(it: String): Boolean = it.isNotEmpty()
    }

    interface RedeemableActions {
        fun onApplyClick()

        fun onRefresh()

    }

    init {
        // Must run before the hasDeviceId check below; that check is read once, so a token set
        // later does not start the loyalty flow.
        checkDeviceId()

        // A basket without a coupon shows the placeholder state and sets the reward toggles from
        // whichever reward is flagged applied; a basket with a coupon shows the coupon section and
        // its code.
        addDisposable(basketRelay.subscribe {
            if (it.coupon == null) {
                couponCode.value = ""
                couponSectionVisible.value = false
                couponHintVisible.value = true
                couponEnabled.value = false
                noBasketVisible.value = true
                placeholderVisible.value = true

                // With no reward flagged as applied, reference is null and both reward toggles are
                // cleared.
                val appliedReward = it.appliedRewards.find { r -> r.applied }
                val reference = appliedReward?.reference

                if (reference == null) {
                    bankedRewardVisible.value = false
                    rewardChecked.value = false
                }
                else {
                    when (reference) {
                        // Example: an applied reward with reference "banked" shows the banked
                        // toggle, whose observer then finds a reward already applied and requests
                        // nothing more.
                        BANKED_KIND -> {
                            bankedRewardVisible.value = true
                            rewardChecked.value = false
                        }
                        else -> {
                            // Any other applied reference counts as a chosen reward: its label is
                            // shown and the listener gets null instead of a basket.
                            appliedRewardLabel.value = appliedReward?.label
                            listener?.onBasketSelected(null)
                            bankedRewardVisible.value = false
                            rewardChecked.value = true
                        }
                    }

                }
            } else {
                noBasketVisible.value = false
                couponHintVisible.value = false
                placeholderVisible.value = false
                couponSectionVisible.value = true
                couponEnabled.value = true
                // A coupon with a null code clears the field to "".
                couponCode.value = it.coupon.couponCode ?: ""
            }
        })

        if (hasDeviceId.value) { //if device id set then do flow
            // For each non-empty id, the scheme lookup and the basket fetch run as two independent
            // requests, so their results may arrive in either order.
            addDisposable(basketIdRelay.filter(NonEmptyPredicate).subscribe({
                //get Rewards button state
                val loyaltySchemesUseCase = loyaltySchemesUseCase.execute(LoyaltySchemesUseCase.LoyaltySchemesRequest(it))

                loyaltySchemesUseCase.subscribeHandlingErrors {
                    // Only the scheme whose provider is "Punchh" is used; without one,
                    // membershipId and the reward flags keep their earlier values.
                    it.schemes.find { s -> s.provider == "Punchh" }?.let { itemScheme ->

                        val rewards = itemScheme.membership?.rewards?.filter { r -> r.reference != BANKED_KIND }

                        // Null membership or rewards make the list null, which isNullOrEmpty
                        // treats as empty, giving false.
                        hasOtherRewards.value = !rewards.isNullOrEmpty()

                        // The first banked reward supplies the available quantity, is cached for
                        // applyFirstRewardIfNoneApplied and reveals the reward section; a null
                        // quantity leaves the shown number unchanged.
                        itemScheme.membership
                                ?.rewards
                                ?.find { r -> r.reference == BANKED_KIND }
                                ?.let { r ->
                                    r.quantityAvailable?.let { q -> appliedRewardQuantity.value = q.toDouble() }
                                    rewardRelay.accept(r)
                                    rewardSectionVisible.value = true}

                        itemScheme.membership
                                ?.rewards
                                ?.find { r -> r.reference == BANKED_KIND }
                                ?.let { r ->
                                    r.quantityAvailable?.let { q -> appliedRewardQuantity.value = q.toDouble() }
                                    rewardRelay.accept(r)
                                    rewardSectionVisible.value = true}

                        membershipId = itemScheme.membership?.id

                        // No matching externalreference, or a match without a reference, applies
                        // nothing, yet the pending value is still cleared so it is tried only
                        // once.
                        externalReference?.let { id ->
                            itemScheme
                                    .membership
                                    ?.rewards
                                    ?.find { r -> r.externalreference == id }
                                    ?.let { r -> r.reference?.let(::applyOffer) }

                            externalReference = null
                        }

                        // Runs last in this block, so for an unverified user it overrides the
                        // reward and placeholder flags set above.
                        if (!preferences.isVerified) {
                            rewardSectionVisible.value = false
                            hasOtherRewards.value = false
                            placeholderVisible.value = false
                            noBasketVisible.value = false
                        }
                    }
                }

                // The fetched basket replaces the displayed one and drives the flags through the
                // basketRelay subscriber.
                basketHandoffUseCase.execute(BasketItemContract.Request(it))
                        .subscribeHandlingErrors {h->
                            basketRelay.accept(BasketDisplay(h.basket))
                        }

            }, {
                logger.e("RedeemableViewModel", "Error in basket relay", it)
            }))
        }

        // Showing the coupon section turns off both reward choices.
        addDisposable(couponSectionVisible.asObservable().subscribe {
            if (it) {
                bankedRewardVisible.value = false
                rewardChecked.value = false
            }
        })

        // Turning the banked toggle on hides the coupon and the reward check and applies the
        // banked reward if none is applied; turning it off removes the applied reward.
        addDisposable(bankedRewardVisible.asObservable().subscribe {
            if (it) {
                couponSectionVisible.value = false
                rewardChecked.value = false
                applyFirstRewardIfNoneApplied()
            } else {
                removeSelectedReward()
            }
        })

        // A checked reward hides the other two choices and asks for the membership screen unless
        // skipNextCheck says the check came from code; unchecking removes the applied reward.
        addDisposable(rewardChecked.asObservable().subscribe {
            if (it) {
                bankedRewardVisible.value = false
                couponSectionVisible.value = false
                if (skipNextCheck) {
                    skipNextCheck = false
                } else {
                    membershipId?.let { id -> membershipIdEvent.triggerWith(id) }
                }
            } else {
                rewardChecked.value = false
                removeSelectedReward()
            }
        })

        actions = object : RedeemableActions {
            override fun onApplyClick() {
                // Returns the current id at once, which is "" if no id was bound yet.
                val basketId = basketIdRelay.blockingFirst()

                val disposable = couponCode.value?.let {
                    logger.d("RedeemableViewModel:ApplyClick", it)
                    val couponRequest = ApplyCouponUseCase.CouponRequest(basketId, it)

                    couponUseCase.execute(couponRequest)
                        .subscribe { status ->
                            var errorMessage = ""
                            // Success shows the returned basket and clears the error. A network
                            // failure shows a snackbar and leaves the coupon error untouched. Any
                            // other error shows the "message" field of the JSON error body:
                            // {"message":"Invalid"} displays "Invalid". Other statuses are
                            // ignored.
                            when (status) {
                                is Status.OnSuccess -> {
                                    logger.d("RedeemableViewModel:ApplyClick", "Coupon applied")
                                    submitCouponAppliedAnalytics(true)
                                    status.value.basket?.let {
                                        notifyListener(it)
                                        basketRelay.accept(BasketDisplay(it))
                                    }
                                    couponErrorMessage.value = errorMessage
                                    couponErrorVisible.value = false
                                }
                                is Status.OnError -> {
                                    submitCouponAppliedAnalytics(false)
                                    if (status.error.cause == Failure.NetworkConnection)
                                        errorSnackbarEvent.triggerWith(ErrorMessageWrapper(CommonErrorType.NETWORK_UNAVAILABLE))
                                    else {
                                        try {
                                            logger.e("RedeemableViewModel:ApplyClick", "Failed Try", status.error.cause ?: Throwable())
                                            // A null message becomes "", which JSONObject rejects;
                                            // the catch then leaves errorMessage empty while the
                                            // error is still made visible.
                                            errorMessage = JSONObject(status.error.message ?: "").getString("message")
                                        } catch (e: Exception) {
                                            logger.e("RedeemableViewModel:ApplyClick", "Failed Catch", e)
                                        }
                                        couponErrorMessage.value = errorMessage
                                        couponErrorVisible.value = true
                                    }
                                }
                                else -> {}
                            }
                        }
                }

                addDisposable(disposable)
            }

            override fun onRefresh() {
                val basketId = basketIdRelay.blockingFirst()

                // Refetches the same basket and updates the display before telling the listener.
                basketUseCase.execute(BasketItemContract.Request(basketId))
                    .subscribeHandlingErrors { status ->
                        status.basket?.let{
                            basketRelay.accept(BasketDisplay(it))
                            notifyListener(it)
                        }
                    }
            }

        }
    }

    /**
     * Failures while logging analytics are swallowed so they cannot break coupon handling.
     */
    private fun submitCouponAppliedAnalytics(result: Boolean){
        try {
            val analyticsInfo = mutableMapOf<String, String>()
            analyticsInfo["Coupon Accepted"] = result.toString()
            // A null code is logged as the text "null".
            analyticsInfo["Coupon Code Name"] = couponCode.value.toString()
            analytics.logEvent("Coupon Applied", analyticsInfo)
        }
        catch (e: Exception){

        }
    }

    /**
     * Waits for the first cached banked reward, immediately if one is held, and requests it as an
     * offer; a missing membership id or reference is sent as 0 or "". A successful basket is
     * pushed back, which reruns the basketRelay subscriber with the reward applied.
     */
    private fun applyFirstRewardIfNoneApplied() {

        // With no basket yet this is false, so the request goes ahead.
        val applied = basketRelay.value?.appliedRewards?.any { r -> r.applied } ?: false

        if (!applied) {
            addDisposable(rewardRelay.firstElement()
                    .subscribe {
                        addDisposable(offerUseCase
                                .execute(
                                        OfferUseCase.Request(
                                                basketIdRelay.value ?: "",
                                                it?.membershipId ?: 0,
                                                listOf(it?.reference ?: "")
                                        )
                                )
                                .subscribe {
                                    when (it) {
                                        is Status.OnSuccess -> {
                                            it.value.basket?.let {
                                                basketRelay.accept(BasketDisplay(it))
                                                notifyListener(it)
                                            }
                                            logger.d("RedeemableViewModel", "Success applying reward")
                                        }
                                        is Status.OnError -> {
                                            Log.d(getTag(), it.error.message.toString())
                                        }
                                        else -> {}
                                    }
                                })
                    })
        }
    }

    /**
     * skipNextCheck is set before the basket is pushed because a non-banked applied reward in that
     * basket sets rewardChecked to true, and the flag stops that from firing membershipIdEvent.
     */
    fun applyOffer(reference: String) {
        offerUseCase
                .execute(
                        OfferUseCase.Request(
                                basketIdRelay.value ?: "",
                                membershipId ?: 0,
                                listOf(reference))
                ).subscribeHandlingErrors {
                    logger.d(getTag(), "Success applying offer")
                    it.basket?.let {
                        skipNextCheck = true
                        basketRelay.accept(BasketDisplay(it))
                        notifyListener(it)

                    }
                }
    }

    fun notifyListener(basket: Basket) {
        listener?.onBasketSelected(basket)
    }

    /**
     * The reward is checked with skipNextCheck set so the observer stays quiet, then the event is
     * fired here directly, once, when membershipId is known.
     */
    fun onRewardSelected() {
        removeSelectedReward()
        skipNextCheck = true
        rewardChecked.value = true
        membershipId?.let { id -> membershipIdEvent.triggerWith(id) }
    }

    /**
     * Sends the first applied reward's rewardId through applyRewardUseCase; only a response with a
     * basket updates the display, clears the label and unchecks the reward. Without a basket or an
     * applied reward nothing is sent.
     */
    fun removeSelectedReward() {
            basketRelay.value?.appliedRewards?.find { r -> r.applied }?.let {
                applyRewardUseCase
                        .execute(
                                ApplyRewardUseCase.ApplyRewardRequest(
                                        basketIdRelay.value ?: "",
                                        it.rewardId
                                )
                        )
                        .subscribeHandlingErrors {
                            if (it.basket != null) {
                                basketRelay.accept(BasketDisplay(it.basket))
                                notifyListener(it.basket)

                                appliedRewardLabel.value = ""

                                rewardChecked.value = false
                            }

                            logger.d("RedeemableViewModel", "Success removing reward")
                        }
            }
    }

    /**
     * Forwards every emitted id, empty ones included; the loyalty flow skips the empty ones.
     */
    fun bindBasketId(value: Observable<String>) {
        addDisposable(value.subscribe {
            basketIdRelay.accept(it)
        })
    }

    private fun checkDeviceId() {
        // A non-empty ordering auth token counts as having a device id.
        hasDeviceId.value = config.getOrderingAuthToken().isNotEmpty()
    }

    /**
     * Only stores the reference; it takes effect when the next loyalty scheme arrives and matches
     * it against each reward's externalreference.
     */
    fun setSelectedReward(reference: String) {
        this.externalReference = reference
    }

    private companion object {
        /**
         * Compared against a reward's reference to tell the banked reward from all others.
         */
        const val BANKED_KIND = "banked"
    }
}
