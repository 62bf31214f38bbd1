/*
 * Holds a basket delivery address; id, isdefault and building may be null, while every other field
 * is required.
 */
package com.jalroza.data.api.models.ordering.requests

data class SetBasketDispatchAddressRequest(
    val zipcode: String,
    val specialinstructions: String,
    val city: String,
    val phonenumber: String,
    val streetaddress: String,
    val id: Long?,
    val isdefault: Boolean?,
    val building: String?,
    )
