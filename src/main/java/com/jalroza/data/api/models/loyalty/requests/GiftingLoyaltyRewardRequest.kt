/*
 * Two required strings; positional calls must pass recipientemail before rewardtotransfer.
 */
package com.jalroza.data.api.models.loyalty.requests

data class GiftingLoyaltyRewardRequest(val recipientemail: String, val rewardtotransfer: String)
