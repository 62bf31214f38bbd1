package unnamed

import com.jalroza.domain.models.Basket
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Schedules an existing basket for the requested time, or as soon as possible when the time is
 * null, returning the updated basket.
 */
class BasketCreateUseCase : ScheduleFireUseCase, KoinComponent {

    private val repository: Lazy<BasketRepository> = inject()

    override fun execute(request: ScheduleFireUseCase.ScheduleFireRequest) = repository.value.scheduleBasket(request.basketId, request.time, request.manualFire)
        .convertToUseCaseResponse(BasketMapper)

    /**
     * Wraps the repository's basket in the use-case response.
     */
    object BasketMapper : (Basket) -> ScheduleFireUseCase.ScheduleFireResponse {
        override fun invoke(it: Basket) = ScheduleFireUseCase.ScheduleFireResponse(it)
    }
}
