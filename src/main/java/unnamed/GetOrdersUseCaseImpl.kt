/*
 * Fetches order details from a CommerceRepository and wraps each successful result as an
 * OrdersResponse.
 */
package unnamed

import com.jalroza.domain.utils.Status
import unnamed.BehaviorRelay
import org.koin.core.KoinComponent
import unnamed.GetOrdersUseCase.OrdersRequest
import unnamed.GetOrdersUseCase.OrdersResponse

class GetOrdersUseCaseImpl : GetOrdersUseCase, KoinComponent {

    private val scope = getKoin().rootScope

    /**
     * Resolved from Koin's root scope on the first execute, so a CommerceRepository must be
     * registered by then.
     */
    private val service: CommerceRepository by lazy {
        scope.get()
    }

    override fun execute(request: OrdersRequest): BehaviorRelay<Status<OrdersResponse>> {
        val source = service.getOrderDetails()
        return source.convertToUseCaseResponse(::OrdersResponse)
    }
}
