package unnamed

import com.jalroza.domain.utils.Status
import unnamed.BehaviorRelay
import org.koin.core.KoinComponent

class BasketUseCase4 : BasketRepository, KoinComponent {

    private val scope = getKoin().rootScope
    /**
     * Resolved from the Koin root scope on first use, so a missing binding fails at execute, not
     * at construction.
     */
    private val repository by lazy { scope.get<BasketRepository2>() }

    override fun execute(
        request: BasketRepository.Request
    ): BehaviorRelay<Status<BasketRepository.Response>> {
        // A null basket id becomes an empty string in the response; vendorId is passed through as
        // it is.
        return repository.clearBasket(request.basketId)
            .convertToUseCaseResponse { basket ->
                BasketRepository.Response(basket.id ?: "", basket.vendorId)
            }
    }

}
