package unnamed

import com.jalroza.domain.utils.Status
import org.koin.core.KoinComponent
import org.koin.core.inject

class OrderParkingUseCaseImpl : OrderParkingUseCase, KoinComponent {

    private val service: ListingRepository by inject()

    /**
     * Checks the order in at its parking spot; only the outcome is passed on.
     */
    override fun execute(request: OrderParkingUseCase.Request): BehaviorRelay<Status<OrderParkingUseCase.Response2>> {
        return service.fetchData(request.orderId, request.parkingSpot).convertToUseCaseResponse {
            OrderParkingUseCase.Response2()
        }
    }
}
