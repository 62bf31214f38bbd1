/*
 * Holds gift card entry data; balance has no default, so callers must pass it, even as null.
 */
package com.jalroza.domain.models

data class GiftCard(
    val giftCardNumber: String?,
    val pin:  String?,
    val saveCard: Boolean? = false,
    var billingSchemeId: Long = 0,
    var balance: Double?

){

    companion object {
        /**
         * Sets every nullable field to null, saveCard included; billingSchemeId stays 0.
         */
        fun empty(): GiftCard {
            return GiftCard(
                giftCardNumber = null,
                pin = null,
                saveCard = null,
                balance = null
            )
        }
    }
}
