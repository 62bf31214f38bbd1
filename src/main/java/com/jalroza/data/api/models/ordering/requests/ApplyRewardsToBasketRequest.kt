/*
 * Pairs a list of reward reference strings with one numeric membership id.
 */
package com.jalroza.data.api.models.ordering.requests

data class ApplyRewardsToBasketRequest(
    val references: List<String>,
    val membershipid: Long
)
