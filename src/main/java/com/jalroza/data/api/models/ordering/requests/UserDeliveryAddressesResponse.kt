/*
 * Wraps a nullable list of Deliveryaddress entries, so a null list and an empty list are distinct
 * values.
 */
package com.jalroza.data.api.models.ordering.requests

import com.jalroza.data.api.models.ordering.Deliveryaddress

data class UserDeliveryAddressesResponse(
    val deliveryaddresses: List<Deliveryaddress>?
)
