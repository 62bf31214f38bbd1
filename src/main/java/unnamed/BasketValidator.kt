/*
 * Validates a basket by passing its ID to the injected BasketRepository, then converting the
 * repository's relay into the use case's relay with a lambda that wraps each result in
 * ValidateBasketResponse.
 */
package unnamed

import com.jalroza.domain.utils.Status
import org.koin.core.KoinComponent
import org.koin.core.inject

class BasketValidator : ValidateBasketUseCase, KoinComponent {

    private val repository: BasketRepository by inject()

    override fun execute(request: ValidateBasketUseCase.ValidateBasketRequest): BehaviorRelay<Status<ValidateBasketUseCase.ValidateBasketResponse>> =
        repository.validateBasket(request.basketId).convertToUseCaseResponse { ValidateBasketUseCase.ValidateBasketResponse(it) }
}
