/*
 * Builds a map from notification text keys to string resource ids for prepping and order-ready
 * notifications, filled once when the object is first used.
 */
package unnamed

import com.EvviRex.pt.R

object NotificationTextMap {

    /**
     * Public and mutable, so callers can read, add or replace entries. Both enum key types are
     * stored as PreppingType.
     */
    val notificationTextIds: MutableMap<PreppingType, Int> =
        mutableMapOf<PreppingType, Int>()

    init {
        // Each forEach copies its pairs into the shared map; a later put with the same key would
        // overwrite.
        mapOf<PreppingItemType, Int>(
            PreppingItemType.PREPPING_HEADER to R.string.notification_prepping_header,
            PreppingItemType.PREPPING_CONTENT to R.string.notification_prepping_content
            ).forEach { (k, v) ->
            notificationTextIds[k] = v
        }
        mapOf<OrderReadyNotificationType, Int>(
            OrderReadyNotificationType.ORDER_READY_HEADER to R.string.notification_order_ready_header,
            OrderReadyNotificationType.ORDER_READY_CONTENT to R.string.notification_order_ready_content
            ).forEach { (k, v) ->
            notificationTextIds[k] = v
        }
    }
}
