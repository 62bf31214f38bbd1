/*
 * Wraps a nullable list of DtoReward, so a null list and an empty list are distinct cases.
 */
package com.jalroza.data.api.models.ordering.responses

import com.jalroza.data.api.models.ordering.DtoReward

data class RewardsResponse(
    val rewards: List<DtoReward>?,
)
