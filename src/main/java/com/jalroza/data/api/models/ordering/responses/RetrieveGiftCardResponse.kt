/*
 * Holds a gift card retrieval result: balance, message and success flag, all nullable.
 */
package com.jalroza.data.api.models.ordering.responses

data class RetrieveGiftCardResponse(
    val balance: Double?,
    val message: String?,
    val success: Boolean?
)
