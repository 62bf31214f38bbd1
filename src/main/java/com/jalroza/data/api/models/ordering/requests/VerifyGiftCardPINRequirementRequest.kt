/*
 * Holds one required card number string, the only input to the gift card PIN check.
 */
package com.jalroza.data.api.models.ordering.requests

data class VerifyGiftCardPINRequirementRequest(
    val cardnumber: String
)
