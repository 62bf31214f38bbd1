/*
 * Describes one redemption; every property is nullable, with timestamps held as offset-aware
 * date-times.
 */
package com.jalroza.data.api.models.loyalty.responses

import java.time.OffsetDateTime

/**
 * redeemed_value is text, not a number, so arithmetic on it needs explicit parsing.
 */
data class ActiveRedemptionResponse(
    val redemption_status: String?,
    val created_at: OffsetDateTime?,
    val redeemable_id: Long?,
    val redemption_image_url: String?,
    val redemption_message: String?,
    val updated_at: OffsetDateTime?,
    val redeemable_description: String?,
    val redemption_id: Long?,
    val redemption_tracking_code: String?,
    val expiring_at: OffsetDateTime?,
    val redeemable_name: String?,
    val redeemed_value: String?
)
