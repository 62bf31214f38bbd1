/*
 * Carries a client, a Long reward_id and latitude and longitude coordinates.
 */
package com.jalroza.data.api.models.loyalty.requests

data class CreateRedemptionusingRedeemableidRequest(
    val client: String,
    val reward_id: Long,
    val latitude: Double,
    val longitude: Double
)
