/*
 * Check-in outcome: points earned, membership level, store and location, with all fields nullable.
 */
package com.jalroza.data.api.models.loyalty.responses

/**
 * Nullable Booleans mean null must be handled apart from false.
 */
data class LoyalityCheckInResponse(
    val checkin_id: Int?,
    val created_at: String?,
    val current_membership_level: String?,
    val first_checkin: Boolean?,
    val location_id: Int?,
    val pending_refresh: Boolean?,
    val points_earned: Int?,
    val store_number: String?,
    val survey_url: String?,
    val expiring_on : String?
)
