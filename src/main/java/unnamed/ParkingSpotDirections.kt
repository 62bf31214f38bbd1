/*
 * Builds the navigation action to the parking spot sheet by forwarding every argument, in order,
 * to NavActions.factory.parkingSpotAction.
 */
package unnamed

import com.EvviRex.pt.R

class ParkingSpotDirections {
    /**
     * Defaults match the main toolbar style with the toolbar hidden and no order ids.
     */
    companion object Factory {
        /**
         * Example: create(orderId = "42") leaves every other argument at its default.
         */
        fun create(
            statusBarColor: Int = R.color.main_statusbar_color,
            toolbarResource: Int = R.drawable.main_toolbar_resource,
            showToolbar: Boolean = false,
            id: Long = 0,
            orderId: String = "",
            pushOrderId: String = "",
            extra: String? = null
        ) = NavActions.factory.parkingSpotAction(statusBarColor, toolbarResource, showToolbar, id, orderId, pushOrderId, extra)
    }
}
