package unnamed

import com.jalroza.domain.models.Basket

interface ApplyRewardUseCase : UseCase<ApplyRewardUseCase.Request, ApplyRewardUseCase.Response> {

    /**
     * Identifies the basket by its string id and the reward to apply by numeric id.
     */
    data class Request(
            val basketId : String,
            val rewardId : Long
    ) : UseCase.Request()

    /**
     * The basket is nullable, so callers must handle a response without one.
     */
    data class Response(
            val basket : Basket?
    ) : UseCase.Response2()
}
