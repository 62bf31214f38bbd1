/*
 * Returns true when the card or its number is null or empty.
 */
package com.jalroza.domain.models

 fun isNullOrEmpty(card: GiftCard?):Boolean {
    card?.let { if( !card.giftCardNumber.isNullOrEmpty()) return false }
    return true
}
