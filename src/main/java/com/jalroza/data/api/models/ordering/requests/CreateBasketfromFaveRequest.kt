/*
 * Holds a fave id; ignoreunavailableproducts is true unless the caller passes false.
 */
package com.jalroza.data.api.models.ordering.requests

data class CreateBasketfromFaveRequest(
    val faveid: Int,
    val ignoreunavailableproducts: Boolean = true
)
