/*
 * Describes one reward: its ids, applied and availability flags, quantities, value, image and
 * display text. Every field is nullable, and expirationDate is a plain String.
 */
package com.jalroza.domain.models

data class Reward(

    val rewardId: Long?,
    val membershipId: Long?,
    val applied: Boolean?,
    val availableOffline: Boolean?,
    val availableOnline: Boolean?,
    val label: String?,
    val quantityApplied: Double?,
    val quantityAvailable: Double?,
    val reference: String?,
    val externalreference: String?,
    val type: String?,
    val value: Double?,
    val imageUrl: String?,
    val expirationDate: String?,
    val description: String?,
    val finePrint: String?
)
