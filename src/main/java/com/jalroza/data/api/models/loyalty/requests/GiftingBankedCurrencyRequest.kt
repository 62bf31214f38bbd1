/*
 * Two required strings; amounttotransfer is text, so callers format it beforehand.
 */
package com.jalroza.data.api.models.loyalty.requests

data class GiftingBankedCurrencyRequest(
    val amounttotransfer: String,
    val recipientemail: String
)
