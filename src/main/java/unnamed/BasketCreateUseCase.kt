package unnamed

import com.jalroza.domain.models.Basket
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Schedules an existing basket for the requested time mode and time, returning the updated basket.
 */
class BasketCreateUseCase : BasketCreateUseCaseContract, KoinComponent {

    private val repository: Lazy<BasketRepository2> = inject()

    override fun execute(request: BasketCreateUseCaseContract.Request) = repository.value.scheduleBasket(request.basketId, request.timeMode, request.timeWanted)
        .convertToUseCaseResponse(BasketMapper)

    /**
     * Wraps the repository's basket in the use-case response.
     */
    object BasketMapper : (Basket) -> BasketCreateUseCaseContract.Response2 {
        override fun invoke(it: Basket) = BasketCreateUseCaseContract.Response2(it)
    }
}
