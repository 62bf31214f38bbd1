/*
 * Looks up one order by request.orderId through the injected CommerceRepository and converts the
 * result with a mapper wrapping the OrderDetails in a Response.
 */
package unnamed

import com.jalroza.domain.models.OrderDetails
import com.jalroza.domain.utils.Status
import org.koin.core.KoinComponent
import org.koin.core.inject
import unnamed.OrderDetailsUseCase.Request
import unnamed.OrderDetailsUseCase.Response

internal class OrderDetailsUseCaseImpl : OrderDetailsUseCase, KoinComponent {
    override fun execute(request: Request): BehaviorRelay<Status<Response>> {
        return service.getOrderDetails(request.orderId)
                .convertToUseCaseResponse(OrderDetailsMapper)
    }

    private val service by inject<CommerceRepository>()

    /**
     * Accepts a nullable OrderDetails, so a null result still becomes a Response holding null.
     */
    private object OrderDetailsMapper : (OrderDetails?) -> Response {
        override fun invoke(details: OrderDetails?): Response {
            return Response(details)
        }
    }
}
