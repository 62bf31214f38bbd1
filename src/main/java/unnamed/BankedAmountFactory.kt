package unnamed

/**
 * Factory for the directions that carry a banked amount.
 */
class BankedAmountFactory {
    companion object {
        /**
         * Forwards both arguments unchanged to the generated directions.
         */
        fun create(BankedAmount: String, isUsingBalance: Boolean): bg {
            return NavActions.factory.redeemRewardsAction(BankedAmount, isUsingBalance)
        }
    }
}
