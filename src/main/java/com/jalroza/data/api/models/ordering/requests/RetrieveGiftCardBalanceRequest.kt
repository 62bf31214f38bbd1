/*
 * Immutable pair of a gift card number and its pin, both non-null strings.
 */
package com.jalroza.data.api.models.ordering.requests

data class RetrieveGiftCardBalanceRequest(

    val pin: String,
    val cardnumber: String
)
