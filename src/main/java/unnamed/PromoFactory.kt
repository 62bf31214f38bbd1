package unnamed

/**
 * Factory class to create the promo navigation action
 */
class PromoFactory {
    companion object {
        /**
         * Passes all arguments in the same order to NavActions.factory.loyaltyPromoAction;
         * parameter order must match it.
         */
        fun createPromo(
            promoImageUrl: String,
            promoName: String,
            promoDescription: String,
            promoDate: String,
            promoLive: Boolean,
            promoRewardId: Long,
            promoAlreadyActive: Boolean,
            promoFromMessages: Boolean,
            ctaAvailable: Boolean,
            messageId: String,
            isDeletable: Boolean,
            startDate: String,
            endDate: String
        ) = NavActions.factory.loyaltyPromoAction(
            promoImageUrl,
            promoName,
            promoDescription,
            promoDate,
            promoLive,
            promoRewardId,
            promoAlreadyActive,
            promoFromMessages,
            ctaAvailable,
            messageId,
            isDeletable,
            startDate,
            endDate
        )
    }
}
