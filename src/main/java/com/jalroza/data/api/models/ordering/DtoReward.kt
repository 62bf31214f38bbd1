/*
 * Holds one ordering reward as an immutable data class of twenty properties, with equals,
 * hashCode, copy and toString generated from them.
 */
package com.jalroza.data.api.models.ordering

/**
 * Every property is nullable with no default, and the list properties may also hold null elements,
 * so readers must null-check each value.
 */
data class DtoReward(
    val applied: Boolean?,
    val availableoffline: Boolean?,
    val availableonline: Boolean?,
    val categories: List<Long?>?,
    val description: String?,
    val expirationdate: String?,
    val externalreference: String?,
    val fineprint: String?,
    val imageurl: String?,
    val items: List<Long?>?,
    val label: String?,
    val membershipid: Long?,
    val quantityapplied: Double?,
    val quantityavailable: Double?,
    val reference: String?,
    val rewardid: Long?,
    val type: String?,
    val validminutes: Long?,
    val value: Double?,
    val vendorrefs: List<String?>?
)
