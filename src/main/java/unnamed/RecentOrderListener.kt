/*
 * Callback a recent order row uses to report details and reorder taps, each carrying that row's
 * order.
 */
package unnamed

import com.jalroza.domain.models.OrderDetails

/**
 * Receives taps on a recent order's details and reorder buttons.
 */
interface RecentOrderListener {
    fun onDetailsClicked(orderDetails: OrderDetails)

    fun onReorderClicked(orderDetails: OrderDetails)
}
