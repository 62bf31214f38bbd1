/*
 * Sets a basket's handoff mode through the injected BasketRepository, then converts the
 * repository's result with a mapper that wraps each Basket in a BasketHandoffResponse.
 */
package unnamed

import com.jalroza.domain.models.Basket
import com.jalroza.domain.utils.Status
import org.koin.core.KoinComponent
import org.koin.core.inject
import unnamed.BasketHandoffUseCase.BasketHandoffRequest
import unnamed.BasketHandoffUseCase.BasketHandoffResponse

class BasketUseCaseImpl : BasketHandoffUseCase, KoinComponent {
    override fun execute(request: BasketHandoffRequest): BehaviorRelay<Status<BasketHandoffResponse>> {
        return service.setHandoffMethod(request.basketId, request.handoffMode)
                .convertToUseCaseResponse(BasketMapper)
    }

    /**
     * Koin resolves this lazily on first access, so execute needs a BasketRepository registered.
     */
    private val service by inject<BasketRepository>()

    private object BasketMapper : (Basket) -> BasketHandoffResponse {
        override fun invoke(basket: Basket): BasketHandoffResponse {
            return BasketHandoffResponse(basket)
        }
    }
}
