/*
 * Carries the details of one rewards check-in as an immutable value. Every field is nullable, so
 * readers must handle absent data.
 */
package com.jalroza.domain.models

data class RewardsCheckin(
    val checkinId: Int?,
    val createdAt: String?,
    val currentMembershipLevel: String?,
    val firstCheckin: Boolean?,
    val locationId: Int?,
    val pendingRefresh: Boolean?,
    val pointsEarned : Int?,
    val storeNumber: String?,
    val surveyUrl: String?,
    val expiringOn: String?
)
