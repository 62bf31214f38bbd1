/*
 * Carries the barcode as a String, unlike the Long bar_code in the barcode check-in, plus a
 * client.
 */
package com.jalroza.data.api.models.loyalty.requests

data class CreateLoyaltyCheckinbyQRCodeRequest(
    val barcode: String,
    val client: String
)
