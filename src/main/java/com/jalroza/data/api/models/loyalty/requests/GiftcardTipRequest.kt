/*
 * Three required strings; tip is carried as text rather than a number.
 */
package com.jalroza.data.api.models.loyalty.requests

data class GiftcardTipRequest(
    val checkinid: String,
    val client: String,
    val tip: String
)
