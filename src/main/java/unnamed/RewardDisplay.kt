/*
 * A non-null view of a Reward. The secondary constructor replaces each missing field with 0, an
 * empty string, false or 0.0, so quantityAvailable is never null when it is built that way.
 */
package unnamed

import com.jalroza.domain.models.Reward

data class RewardDisplay(
    val rewardId: Long,
    val membershipId: Long,
    val reference: String,
    val label: String,
    val applied: Boolean,
    val quantityAvailable: Double?
) {
    constructor(
        reward: Reward
    ) : this(
        rewardId = reward.rewardId ?: 0,
        membershipId = reward.membershipId ?: 0,
        reference = reward.reference ?: "",
        label = reward.label ?: "",
        applied = reward.applied ?: false,
        quantityAvailable = reward.quantityAvailable ?: 0.0
    )
}
