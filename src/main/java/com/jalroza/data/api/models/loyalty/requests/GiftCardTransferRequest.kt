/*
 * Five required strings, including an accesstoken and an amount carried as text.
 */
package com.jalroza.data.api.models.loyalty.requests

data class GiftCardTransferRequest(
    val accesstoken: String,
    val amount: String,
    val client: String,
    val email: String,
    val passcode: String
)
