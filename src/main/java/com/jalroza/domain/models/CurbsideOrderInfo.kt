/*
 * Mutable record of a curbside order's id, notification ids, ready time and submitted parking
 * spot.
 */
package com.jalroza.domain.models

data class CurbsideOrderInfo (
    var orderId: String?,
    var preppingNotificationId: String?,
    var readyNotificationId: String?,
    var readyTime : String?,
    var parkingSpotSubmitted : String? = null
)
