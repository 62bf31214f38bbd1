/*
 * Gets rewards for a basket id and reward id from the injected BasketRepository, then wraps the
 * result in a RewardsContract.Response.
 */
package unnamed

import org.koin.core.KoinComponent
import org.koin.core.inject

class RewardsUseCase: RewardsContract, KoinComponent {
    private val rewardsService: BasketRepository by inject()

    override fun execute(request: RewardsContract.Request) = rewardsService.getRewards(request.basketId, request.rewardId)
            .convertToUseCaseResponse { RewardsContract.Response(it) }
}
