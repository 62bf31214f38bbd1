/*
 * Reorders the request into applyDiscounts(basketId, references, membershipId) and maps the
 * repository result through convertToUseCaseResponse into an OfferUseCase.Response.
 */
package unnamed

import org.koin.core.KoinComponent
import org.koin.core.inject

class OfferUseCaseImpl : OfferUseCase, KoinComponent {
    private val repository: BasketRepository by inject()

    override fun execute(request: OfferUseCase.Request) =
        repository.applyDiscounts(request.basketId, request.references, request.membershipId)
            .convertToUseCaseResponse { OfferUseCase.Response(it) }
}
