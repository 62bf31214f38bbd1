/*
 * Forwards the amount and coordinates to CommerceRepository.redeemBankedCurrency and wraps the
 * result into a PricingUseCase response, adding no logic of its own.
 */
package unnamed

import org.koin.core.KoinComponent
import org.koin.core.inject

class PricingUseCaseImpl : PricingUseCase, KoinComponent {
    private val repository: CommerceRepository by inject()

    override fun execute(request: PricingUseCase.Request) =
        repository.redeemBankedCurrency(request.amount, request.latitude, request.longitude)
            .convertToUseCaseResponse { PricingUseCase.Response(it) }
}
