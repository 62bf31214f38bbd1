package unnamed

import com.jalroza.domain.models.OrderDetails

/**
 * Receives order changes; completion is reported separately from updates.
 */
interface OrderDetailsListener2 {
    fun onOrderUpdated(orderDetails: OrderDetails)

    fun onOrderCompleted(orderDetails: OrderDetails)
}
