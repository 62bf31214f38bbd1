/*
 * Immutable request body with a banked currency amount and coordinates; client defaults to a fixed
 * string.
 */
package com.jalroza.data.api.models.loyalty.requests

data class CreateRedemptionusingbankedcurrencyRequest(
    val banked_currency: Double, val client: String = "CLIENT_KEY_GOES_HERE", val latitude: Double, val longitude: Double

)
