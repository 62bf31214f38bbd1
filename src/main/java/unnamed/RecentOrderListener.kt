package unnamed

import com.jalroza.domain.models.OrderDetails

/**
 * Receives order changes; completion is reported separately from updates.
 */
interface RecentOrderListener {
    fun onOrderUpdated(orderDetails: OrderDetails)

    fun onOrderCompleted(orderDetails: OrderDetails)
}
