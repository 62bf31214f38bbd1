/*
 * Wraps NavActions.factory.activeRedemptionAction to build NavDirections from a redeemable name,
 * expiration time and redemption id.
 */
package unnamed

import androidx.navigation.NavDirections

class RedemptionFactory {
    companion object {
        fun createRedemption(redeemableName: String, expirationTime: String, redemptionId: Long): NavDirections =
            NavActions.factory.activeRedemptionAction(redeemableName, expirationTime, redemptionId)
    }
}
