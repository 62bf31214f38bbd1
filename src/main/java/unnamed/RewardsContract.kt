package unnamed

import com.jalroza.domain.models.Reward

/**
 * The loyalty rewards that a membership can apply to a basket.
 */
interface RewardsContract : UseCase<RewardsContract.Request, RewardsContract.Response> {
    data class Request(val basketId: String, val rewardId: Long) : UseCase.Request()
    data class Response(val rewards: List<Reward>) : UseCase.Response()
}
