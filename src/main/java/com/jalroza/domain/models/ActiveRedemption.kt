/*
 * Domain model of one redemption: its status, the redeemed item, display text and image, tracking
 * code and timestamps, with every field nullable.
 */
package com.jalroza.domain.models

import java.time.OffsetDateTime

data class ActiveRedemption(
    val redemptionStatus : String?,
    val createdAt : OffsetDateTime?,
    val redeemableId : Long?,
    val redemptionImageUrl : String?,
    val redemptionMessage : String?,
    val updatedAt : OffsetDateTime?,
    val redeemableDescription : String?,
    val redemptionId : Long?,
    val redemptionTrackingCode : String?,
    val expiringAt : OffsetDateTime?,
    val redeemableName : String?,
    val redeemedValue : String?
)
