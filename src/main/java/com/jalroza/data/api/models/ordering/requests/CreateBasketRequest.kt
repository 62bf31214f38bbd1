/*
 * Holds a vendor id and an auth token, both required, as value-compared data.
 */
package com.jalroza.data.api.models.ordering.requests

data class CreateBasketRequest(
    val vendorid: Long,
    val authtoken: String
)
