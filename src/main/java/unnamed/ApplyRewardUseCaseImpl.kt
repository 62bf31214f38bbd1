package unnamed

import com.jalroza.domain.utils.Status
import unnamed.BehaviorRelay
import org.koin.core.KoinComponent
import unnamed.ApplyRewardUseCase.ApplyRewardResponse

/**
 * Resolves BasketRepository2 lazily from the root Koin scope on first execute.
 */
class ApplyRewardUseCaseImpl : ApplyRewardUseCase, KoinComponent {

    private val scope = getKoin().rootScope

    private val basketRepository: BasketRepository2 by lazy {
        scope.get()
    }

    override fun execute(
        request: ApplyRewardUseCase.ApplyRewardRequest
    ): BehaviorRelay<Status<ApplyRewardUseCase.ApplyRewardResponse>> {
        // Passes the reward id as the item id to removeBasketItem and wraps the result as
        // ApplyRewardResponse.
        return basketRepository.removeBasketItem(request.basketId, request.rewardId)
            .convertToUseCaseResponse(::ApplyRewardResponse)
    }
}
