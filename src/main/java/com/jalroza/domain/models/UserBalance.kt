/*
 * Groups a user's point, currency and check-in totals with their rewards, messages and active
 * redemptions. Any field may be null.
 */
package com.jalroza.domain.models

data class UserBalance(
    val bankedCurrency: Double? ,
    val checkinsOnCurrentCard: Double? ,
    val pendingPoints: Double? ,
    val unbankedPoints: Double? ,
    val lifetimePoints: Double? ,
    val redeemablePoints: Double? ,
    val rewards: List<Promo>? ,
    val activeRedemptions: List<ActiveRedemption>? ,
    val messages: List<Promo>?
)
