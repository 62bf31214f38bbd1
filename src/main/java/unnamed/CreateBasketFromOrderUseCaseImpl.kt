/*
 * Hands the earlier basket id to BasketRepository.createBasketFromOrder and converts the resulting
 * basket Status into this use case's Response.
 */
package unnamed

import com.jalroza.domain.utils.Status
import unnamed.BehaviorRelay
import org.koin.core.KoinComponent

class CreateBasketFromOrderUseCaseImpl : CreateBasketFromOrderUseCase, KoinComponent {

    /**
     * Taken when the object is built, so Koin has to be started before this class is created.
     */
    private val scope = getKoin().rootScope
    /**
     * Resolved from the Koin root scope on first use, so a missing binding fails at execute, not
     * at construction.
     */
    private val repository by lazy { scope.get<BasketRepository>() }

    override fun execute(
        request: CreateBasketFromOrderUseCase.Request
    ): BehaviorRelay<Status<CreateBasketFromOrderUseCase.Response>> {
        // A null basket id becomes an empty string in the response; vendorId is passed through as
        // it is.
        return repository.createBasketFromOrder(request.basketId)
            .convertToUseCaseResponse { basket ->
                CreateBasketFromOrderUseCase.Response(basket.id ?: "", basket.vendorId)
            }
    }

}
