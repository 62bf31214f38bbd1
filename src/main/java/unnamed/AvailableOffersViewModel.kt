/*
 * Loads the rewards that can be applied to a basket, shows them as offers and applies the one the
 * user picks. The init block waits for both membershipId and basketId to emit, then fetches
 * rewards and rebuilds availableOffers. A click on an offer goes through offerListener, which
 * applies the offer and then validates the basket. If validation succeeds, an analytics event is
 * logged and closeEvent fires. If it fails, updateMembership sends the applied reward id to
 * basketUseCase and the error is handled.
 */
package unnamed

import com.jalroza.domain.models.Reward
import com.jalroza.domain.utils.Status
import org.koin.core.inject

class AvailableOffersViewModel : BaseViewModel() {

    private val rewardsUseCase: RewardsUseCase by inject()
    private val applyOfferUseCase: OfferUseCase by inject()
    private val basketUseCase: ApplyRewardUseCase by inject()
    private val fetchBasketUseCase: ValidateBasketUseCase by inject()
    val availableOffers = FavoriteOrderList<AvailableOfferUI>()
    val closeEvent = SingleEvent<Unit>()
    val cancelEvent = SingleEvent<Unit>()
    val membershipId = BehaviorRelay.create<Long>()
    var basketId = BehaviorRelay.create<String>()

    init {
        addDisposable(
            ObservableCombiner.combineToPair(membershipId, basketId)
                .subscribe { ids ->
                    rewardsUseCase.execute(RewardsContract.Request(ids.second, ids.first))
                        .subscribeHandlingErrors { response ->
                            availableOffers.clear()
                            // Clearing first means the list holds only the latest response;
                            // rewards whose reference is "banked" are never shown.
                            availableOffers.addAll(response.rewards.filter { it.reference != "banked" }
                                .map(::AvailableOfferUI))
                        }
                })
    }

    val offerListener = object : OfferSelectionListener {
        override fun onOfferClick(reference: String) {
            // If a relay has not emitted yet, the request goes out with an empty basket id or
            // membership id 0.
            val selectedBasketId = basketId.value ?: ""
            val selectedMembershipId = membershipId.value ?: 0
            val selectedOfferReference = listOf(reference)
            applyOfferUseCase.execute(
                OfferUseCase.Request(
                    selectedBasketId, selectedMembershipId, selectedOfferReference
                )
            ).subscribeHandlingErrors {
                //fetch updated basket details
                logger.d(getTag(), "Success applying offer")
                // Takes the first reward marked applied in the returned basket; if there is none,
                // offerName and newId stay null, so no tracking happens and updateMembership does
                // nothing.
                val newMembership = it.basket?.appliedRewards?.find { it.applied == true }
                val newId = newMembership?.rewardId
                val offerName = newMembership?.label
                // Reads basketId again at this point, so a newer id emitted during the apply call
                // is the one validated.
                fetchBasketUseCase.execute(
                    ValidateBasketUseCase.ValidateBasketRequest(
                        basketId.value ?: ""
                    )

                ).subscribe {
                    // Any status other than success or error is ignored, so the screen neither
                    // closes nor shows an error.
                    when (it) {
                        is Status.OnSuccess ->
                            //close this activity successfully
                        {
                            if (offerName != null) {
                                trackOfferApplied(offerName, reference)
                            }
                            closeEvent.trigger()
                        }
                        is Status.OnError -> {
                            //remove offer and show toast with error
                            updateMembership(newId)
                            handleError(it.error)
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Adds details and sends analytics event
     */
    private fun trackOfferApplied(offerName: String, reference: String) {
        try {
            val offerDetails = HashMap<String, String>()
            offerDetails["Offer Name"] = offerName
            // first throws if no listed offer has this reference; the catch below then swallows it
            // and no event is logged.
            availableOffers.first { it.reference == reference }.also {
                offerDetails["Reward Id"] = it.id.toString()
            }
            analytics.logEvent("Offer Applied", offerDetails)
        } catch (exception: Exception) {
            //TODO: Handle exception
        }
    }

    /**
     * A null id sends nothing; the reward request's result is discarded.
     */
    private fun updateMembership(id: Long?) {
        if (id != null) {
            val selectedBasketId = basketId.value ?: ""
            basketUseCase.execute(ApplyRewardUseCase.ApplyRewardRequest(selectedBasketId, id))
                .subscribeHandlingErrors {}
        }
    }

    interface OfferSelectionListener {
        fun onOfferClick(reference: String)
    }

    data class AvailableOfferUI(
        val id: Long,
        val imageUrl: String,
        val title: String,
        val date: String,
        val description: String,
        val reference: String,
        val finePrint: String
    ) {
        /**
         * Missing reward fields become 0 or an empty string, so a reward with no reference is
         * listed with reference "".
         */
        constructor(reward: Reward) : this(
            id = reward.rewardId ?: 0,
            imageUrl = reward.imageUrl ?: "",
            title = reward.label ?: "",
            date = reward.expirationDate ?: "",
            description = reward.description ?: "",
            reference = reward.reference ?: "",
            finePrint = reward.finePrint ?: ""
        )
    }
}
