package unnamed

import androidx.navigation.NavDirections

class RedemptionFactory {
    companion object {
        /**
         * Builds the navigation action to the redemption screen.
         */
        fun createRedemption(redemptionName: String, redemptionExpirationTime: String, points: Long): NavDirections =
            NavActions.factory.activeRedemptionAction(redemptionName, redemptionExpirationTime, points)
    }
}
