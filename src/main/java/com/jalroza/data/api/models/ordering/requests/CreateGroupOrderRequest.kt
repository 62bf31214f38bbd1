/*
 * Holds a basket id, note, restaurant id and deadline, all required with no defaults.
 */
package com.jalroza.data.api.models.ordering.requests

data class CreateGroupOrderRequest(val basketid: String,
    val note: String,
    val restaurantid: Int,
    val deadline: String)
