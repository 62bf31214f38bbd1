/*
 * Bundles seven required non-null strings; amount is text, so callers format it first.
 */
package com.jalroza.data.api.models.loyalty.requests

data class GiftCardPurchaseRequest(
    val amount: String,
    val designid: String,
    val client: String,
    val expdate: String,
    val cardholdername: String,
    val type: String,
    val transactiontoken: String
)
