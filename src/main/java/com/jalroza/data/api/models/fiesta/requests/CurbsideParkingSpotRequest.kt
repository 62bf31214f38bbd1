/*
 * Pairs an order id with a parking spot, both as plain strings.
 */
package com.jalroza.data.api.models.fiesta.requests

data class CurbsideParkingSpotRequest(
    val orderId: String,
    val parkingSpot: String
)
