package unnamed

import com.jalroza.domain.utils.Status
import unnamed.BehaviorRelay
import org.koin.core.KoinComponent
import unnamed.ApplyRewardUseCase.ApplyRewardResponse

/**
 * Resolves BasketRepository lazily from the root Koin scope on first execute.
 */
class ApplyRewardUseCaseImpl : ApplyRewardUseCase, KoinComponent {

    private val scope = getKoin().rootScope

    private val basketRepository: BasketRepository by lazy {
        scope.get()
    }

    override fun execute(
        request: ApplyRewardUseCase.ApplyRewardRequest
    ): BehaviorRelay<Status<ApplyRewardUseCase.ApplyRewardResponse>> {
        // Passes the reward id as the item id to removeLoyaltyReward and wraps the result as
        // ApplyRewardResponse.
        return basketRepository.removeLoyaltyReward(request.basketId, request.rewardId)
            .convertToUseCaseResponse(::ApplyRewardResponse)
    }
}
