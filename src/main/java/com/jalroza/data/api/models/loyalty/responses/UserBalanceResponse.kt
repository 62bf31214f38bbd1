/*
 * Holds a user's loyalty balance reply and reuses the domain Promo type for its rewards list.
 */
package com.jalroza.data.api.models.loyalty.responses

import com.jalroza.domain.models.Promo

/**
 * Only account_balance is non-nullable, and six fields stay untyped as Any?.
 */
data class UserBalanceResponse (
        val converted_category_balances: Any?,
        val active_redemptions: List<ActiveRedemptionResponse>?,
        val challenge_badges: Any?,
        val coupons: Any?,
        val messages: List<Message>?,
        val notifications: Any?,
        val rewards: List<Promo>?,
        val punch_cards: Any?,
        val preferred_charities: Any?,
        val account_balance: AccountBalance
)
