/*
 * Same fields as the purchase request minus designid: six required non-null strings.
 */
package com.jalroza.data.api.models.loyalty.requests

data class GiftCardReloadRequest(
    val amount: String,
    val client: String,
    val expdate: String,
    val cardholdername: String,
    val type: String,
    val transactiontoken: String
)
