/*
 * Immutable address record in which every field is required, including the numeric id, default
 * flag and building.
 */
package com.jalroza.data.api.models.ordering.requests

data class SetBasketDeliveryAddressRequest(
    val zipcode: String,
    val specialinstructions: String,
    val city: String,
    val phonenumber: String,
    val streetaddress: String,
    val id: Int,
    val isdefault: Boolean,
    val building: String
)
