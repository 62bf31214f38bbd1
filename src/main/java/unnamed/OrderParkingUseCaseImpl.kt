/*
 * Passes the order id and parking spot to the curbside repository's fetchData; Response2 takes no
 * arguments, so no data from the result reaches the caller.
 */
package unnamed

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Checks a curbside order in at the given parking spot.
 */
class OrderParkingUseCaseImpl : OrderParkingUseCase, KoinComponent {
    private val repository: CurbsideRepository by inject()

    override fun execute(request: OrderParkingUseCase.Request) =
        repository.fetchData(request.orderId, request.parkingSpot)
            .convertToUseCaseResponse { OrderParkingUseCase.Response2() }
}
