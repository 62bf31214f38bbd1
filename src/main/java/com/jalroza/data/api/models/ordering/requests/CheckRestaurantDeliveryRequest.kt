/*
 * Holds six required string fields for address, timing and handoff; none has a default.
 */
package com.jalroza.data.api.models.ordering.requests

data class CheckRestaurantDeliveryRequest(
    val zipcode: String, 
    val timewantedmode: String, 
    val city: String, 
    val street: String, 
    val timewantedutc: String, 
    val handoffmode: String, 
)
