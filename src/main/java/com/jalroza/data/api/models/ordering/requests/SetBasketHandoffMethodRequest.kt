/*
 * Wraps a single required deliverymode string in one request object.
 */
package com.jalroza.data.api.models.ordering.requests

data class SetBasketHandoffMethodRequest(
    val deliverymode: String,
)
