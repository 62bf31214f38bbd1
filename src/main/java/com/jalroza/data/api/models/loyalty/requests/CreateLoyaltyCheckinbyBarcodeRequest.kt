/*
 * Carries coordinates, a numeric bar_code, a client and a flag marking manual entry.
 */
package com.jalroza.data.api.models.loyalty.requests

data class CreateLoyaltyCheckinbyBarcodeRequest(
    val latitude: Double,
    val bar_code: Long,
    val client: String,
    val longitude: Double,
    val manualEntry: Boolean
)
