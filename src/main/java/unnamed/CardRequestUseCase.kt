/*
 * Asks the commerce repository for a redeemable's location near the given coordinates and turns
 * the result into an empty RedeemableResponse.
 */
package unnamed

import org.koin.core.KoinComponent

class CardRequestUseCase: RedeemableLocationUseCase, KoinComponent {
    /**
     * Resolved from the root scope only on the first execute call.
     */
    private val useCase: CommerceRepository by getKoin().rootScope.let { scope ->
        lazy { scope.get<CommerceRepository>() }
    }

    override fun execute(request: RedeemableLocationUseCase.RedeemableRequest) = useCase.fetchRedeemableLocation(
            request.redeemableId,
            request.latitude,
            request.longitude
    ).convertToUseCaseResponse {
        RedeemableLocationUseCase.RedeemableResponse()
    }
}
