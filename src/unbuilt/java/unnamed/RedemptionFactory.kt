package unnamed

class RedemptionFactory {
    companion object {
        /**
         * Builds the navigation action to the redemption screen.
         */
        fun createRedemption(redemptionName: String, redemptionExpirationTime: String, points: Long): NavDirections =
            NavActions.factory.actionToRedemption(redemptionName, redemptionExpirationTime, points)
    }
}
