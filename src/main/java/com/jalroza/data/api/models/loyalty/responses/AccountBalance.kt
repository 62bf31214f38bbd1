/*
 * Balance snapshot for a loyalty account; every property is nullable, so callers must handle
 * absent values.
 */
package com.jalroza.data.api.models.loyalty.responses

import java.time.LocalDate

/**
 * Fields typed Any? have no fixed type here and need a runtime type check before use.
 */
data class AccountBalance(
    val banked_currency: Double?,
    val banked_currency_expiring_on: Any?,
    val checkins_on_current_card: Double?,
    val current_membership_level_id: Any?,
    val current_membership_level_expiring_on: LocalDate?,
    val expiring_banked_currency: Any?,
    val pending_points: Double?,
    val redeemed_cards: Any?,
    val unredeemed_cards: Any?,
    val total_loyalty_visits: Any?,
    val unbanked_points: Double?,
    val current_membership_level_name: Any?,
    val lifetime_points: Double?,
    val redeemable_points: Double?
)
