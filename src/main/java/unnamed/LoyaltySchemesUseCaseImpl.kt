/*
 * Fetches the loyalty schemes for the request's basket from the injected repository and wraps the
 * result in this use case's Response.
 */
package unnamed

import org.koin.core.KoinComponent
import org.koin.core.inject

class LoyaltySchemesUseCaseImpl : LoyaltySchemesUseCase, KoinComponent {
    private val repository: BasketRepository by inject()

    override fun execute(request: LoyaltySchemesUseCase.LoyaltySchemesRequest) =
        repository.getLoyaltySchemes(request.basketId)
            .convertToUseCaseResponse { LoyaltySchemesUseCase.Response(it) }
}
