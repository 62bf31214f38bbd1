/*
 * Holds a string id; ignoreunavailableproducts is true unless the caller passes false.
 */
package com.jalroza.data.api.models.ordering.requests

data class CreateBasketfromPreviousOrderRequest(
    val id: String,
    val ignoreunavailableproducts: Boolean = true
)
