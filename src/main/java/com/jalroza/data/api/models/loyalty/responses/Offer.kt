/*
 * Holds one loyalty reward offer as a plain data record, and every field except reward_image_url
 * is nullable, so readers must handle missing values.
 */
package com.jalroza.data.api.models.loyalty.responses

import java.time.OffsetDateTime

/**
 * Generated equals and hashCode cover all eighteen properties, and store_numbers, being an Array,
 * compares by identity rather than content.
 */
data class Offer(
    val becomes_available_at: OffsetDateTime?,
    val campaign_type: Any?,
    val created_at: OffsetDateTime?,
    val description: String?,
    val discount_channel: String?,
    val discount_amount: String?,
    val reward_image_url: String,
    val name: String?,
    val read_at: OffsetDateTime?,
    val reward_properties: Any?,
    val store_numbers: Array<Any>?,
    val franchisee_id: Any?,
    val meta_data: String?,
    val redeemable_created_at: OffsetDateTime?,
    val reward_id: Long?,
    val expiring_at: OffsetDateTime?,
    val expiring_at_tz: OffsetDateTime?,
    val redemption_details: Any?
)
