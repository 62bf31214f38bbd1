/*
 * Holds card entry fields, with an all-null empty card and an emptiness test on the card number.
 */
package com.jalroza.domain.models

data class CreditCard(
    val creditCardNumber: String?,
    val expirationYear: String?,
    val expirationMonth: Int?,
    val cvv: String?,
    val zipCode: String?,
    val saveCard: Boolean? = false
){
    fun grabLastFourDigits() : String {
        // A number under four characters comes back whole, and a null number gives an empty
        // string.
        return creditCardNumber?.takeLast(4) ?: ""
    }
    companion object{
        fun empty() : CreditCard {
            return CreditCard(null,null, null, null, null, null)
        }
    }
}

fun CreditCard?.isNullOrEmpty() : Boolean {
    return this == null || this.creditCardNumber.isNullOrEmpty()
}
