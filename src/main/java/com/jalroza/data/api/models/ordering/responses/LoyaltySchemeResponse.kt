/*
 * Holds a loyalty-scheme response as nested data classes: each scheme may carry a membership with
 * a balance and rewards. Every property is nullable, so callers must check each level.
 */
package com.jalroza.data.api.models.ordering.responses

import com.jalroza.data.api.models.ordering.DtoReward

data class LoyaltySchemeResponse(
    val schemes: List<Scheme?>?
) {
    data class Scheme(
        val cancheckbalance: Boolean?,
        val id: Long?,
        val label: String?,
        val membership: Membership?,
        val name: String?,
        val provider: String?
    ) {
        data class Membership(
            val balance: Balance?,
            val description: String?,
            val id: Long?,
            val membershipnumber: String?,
            val rewards: List<DtoReward>?
        ) {
            data class Balance(
                val label: String?,
                val quantity: Int?,
                val rewardthreshold: Any?,
                val unit: String?
            )
        }
    }
}
