/*
 * Request body of eight required strings; amount and expdate are held as text, so any formatting
 * happens before construction.
 */
package com.jalroza.data.api.models.loyalty.requests

data class GiftCardGiftACardRequest(
    val amount: String,
    val designid: String,
    val client: String,
    val expdate: String,
    val cardholdername: String,
    val type: String,
    val transactiontoken: String,
    val email: String
)
