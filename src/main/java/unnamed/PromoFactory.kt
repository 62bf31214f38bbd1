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
            PromoImageUrl: String,
            PromoName: String,
            PromoDescription: String,
            PromoDate: String,
            promoCtaEnabled: Boolean,
            promoValue: Long,
            promoDateEnabled: Boolean,
            promoValueEnabled: Boolean,
            promoValueTooltipEnabled: Boolean,
            MessageId: String,
            shouldNavigateToRewards: Boolean,
            StartDate: String,
            EndDate: String
        ) = NavActions.factory.loyaltyPromoAction(
            PromoImageUrl,
            PromoName,
            PromoDescription,
            PromoDate,
            promoCtaEnabled,
            promoValue,
            promoDateEnabled,
            promoValueEnabled,
            promoValueTooltipEnabled,
            MessageId,
            shouldNavigateToRewards,
            StartDate,
            EndDate
        )
    }
}
