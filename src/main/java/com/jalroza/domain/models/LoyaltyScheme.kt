/*
 * Nests a scheme's optional membership, its balance and its reward list; almost every field may be
 * null, but the rewards list may not.
 */
package com.jalroza.domain.models

data class LoyaltyScheme(
    val id: Long?,
    val name: String?,
    val provider: String?,
    val membership: Membership?,
    val canCheckBalance: Boolean?
) {
    data class Membership(
        val id: Long?,
        val balance: Balance?,
        val description: String?,
        val membershipNumber: String?,
        val rewards: List<Reward>
    )

    /**
     * rewardThreshold has no fixed type, so readers must check what it holds at runtime.
     */
    data class Balance(
        val label: String?,
        val quantity: Int?,
        val rewardThreshold: Any?,
        val unit: String?
    )
}
