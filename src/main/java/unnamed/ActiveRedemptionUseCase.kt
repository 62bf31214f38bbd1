package unnamed

import com.jalroza.domain.utils.Status

class ActiveRedemptionUseCase : ActiveRedemptionUseCaseContract, KoinAware {
    // The root scope is captured on construction, the repository is resolved on first use
    private val service: CommerceRepository by getKoin().rootScope.let { rootScope ->
        lazy { rootScope.get<CommerceRepository>() }
    }

    /**
     * Maps the repository stream into a use-case response wrapping the repository result.
     */
    override fun execute(request: ActiveRedemptionUseCaseContract.ActiveRedemptionRequest): BehaviorRelay<Status<ActiveRedemptionUseCaseContract.ActiveRedemptionResponse>> {
        return service.getActiveRedemption(request.accountId, request.rewardId, request.storeId)
            .convertToUseCaseResponse { ActiveRedemptionUseCaseContract.ActiveRedemptionResponse(it) }
    }
}
