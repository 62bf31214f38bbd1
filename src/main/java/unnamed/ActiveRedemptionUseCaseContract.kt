/*
 * Declares the lookup contract for an active redemption: the request names an account, a reward
 * and a store, and the response carries the ActiveRedemption found.
 */
package unnamed

import com.jalroza.domain.models.ActiveRedemption

/**
 * Looks up a redemption that is waiting to be scanned at the store.
 */
interface ActiveRedemptionUseCaseContract :
    UseCase<ActiveRedemptionUseCaseContract.ActiveRedemptionRequest, ActiveRedemptionUseCaseContract.ActiveRedemptionResponse> {
    data class ActiveRedemptionRequest(val accountId: String, val rewardId: Long, val storeId: String) : UseCase.Request()
    data class ActiveRedemptionResponse(val activeRedemption: ActiveRedemption) : UseCase.Response()
}
