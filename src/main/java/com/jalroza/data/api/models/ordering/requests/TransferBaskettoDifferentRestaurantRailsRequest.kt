/*
 * Holds the one vendor id that a basket is moved to.
 */
package com.jalroza.data.api.models.ordering.requests

data class TransferBaskettoDifferentRestaurantRailsRequest(
    val vendorid:Int
)
