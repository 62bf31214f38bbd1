/*
 * Callbacks for order details being updated, with an optional parking spot, or being selected.
 */
package unnamed

import com.jalroza.domain.models.OrderDetails

interface OrderDetailsListener {
    fun onOrderUpdated(updatedOrderDetails: OrderDetails, savedParkingSpot: String?)

    fun onOrderSelected(selectedOrderDetails: OrderDetails)

}
