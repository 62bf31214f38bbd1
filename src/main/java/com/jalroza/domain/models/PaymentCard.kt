/*
 * Holds one saved payment account and maps its raw API type string to a PaymentType. billingMethod
 * derives a billing string from that type, and getFormattedExpDate reformats the stored
 * expiration.
 */
package com.jalroza.domain.models

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class PaymentCard(
    val accountId: Long?,
    val cardName: String?,
    val cardExpiration: String?,
    val lastFour: String?,
    val description: String?,
    val accountType: String?,
    val isDefault: Boolean?,
    val removable: Boolean?,
    val type: String?,
    val balance: Double?
) {

    /**
     * Recomputed from type on each access; null when type matches none of the three API strings.
     */
    val cardType: PaymentType?
        get() = PaymentType.fromApi(type)

    val billingMethod: String
        get() {
            // Gift and credit cards share one value; a null cardType, from an unknown type, yields
            // an empty string.
            return when (cardType) {
                PaymentType.GIFT_CARD, PaymentType.CREDIT_CARD -> "billingaccount"
                PaymentType.CASH -> "cash"
                else -> ""
            }
        }

    enum class PaymentType {
        CREDIT_CARD,
        CASH,
        GIFT_CARD;

        companion object {
            const val API_CASH = "payinstore"
            const val API_CREDIT_CARD = "creditcard"
            const val API_GIFT_CARD = "giftcard"
            /**
             * Matching is exact and case-sensitive, so "CreditCard" or a null api returns null.
             */
            fun fromApi(api: String?): PaymentType? {
                when (api) {
                    API_CASH -> {
                        return CASH
                    }
                    API_CREDIT_CARD -> {
                        return CREDIT_CARD
                    }
                    API_GIFT_CARD -> {
                        return GIFT_CARD
                    }
                }
                return null
            }

        }
    }

    // Converts the API's "yyyy-MM" expiration into "MM/yy" for display.
    fun getFormattedExpDate(): String? {
        if (cardExpiration != null) {
            val fromApi = SimpleDateFormat("yyyy-MM", Locale.getDefault())
            val toApi = SimpleDateFormat("MM/yy", Locale.getDefault())

            // For example "2027-04" becomes "04/27"; text not matching yyyy-MM makes parse throw
            // ParseException.
            val result: Date = fromApi.parse(cardExpiration)
            return toApi.format(result)
        }
        return null
    }
}
