/*
 * Declares the contract for applying a reward to a basket: the request carries basket and reward
 * ids, and the response carries a nullable basket.
 */
package unnamed

import com.jalroza.domain.models.Basket

interface ApplyRewardUseCase : UseCase<ApplyRewardUseCase.ApplyRewardRequest, ApplyRewardUseCase.ApplyRewardResponse> {

    data class ApplyRewardRequest(
            val basketId : String,
            val rewardId : Long
    ) : UseCase.Request()

    data class ApplyRewardResponse(
            val basket : Basket?
    ) : UseCase.Response2()
}
