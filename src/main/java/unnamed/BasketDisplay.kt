/*
 * Flattens a domain Basket into a display model of nullable amounts, fulfillment type, discounts,
 * rewards, coupon and timing fields. The secondary constructor maps each Basket field and uses
 * private companion helpers to convert the discount and reward lists. emptyDisplay builds a
 * placeholder that holds no data, and PurchaseOrder is another name for the same type.
 */
package unnamed

import com.jalroza.domain.models.Basket
import com.jalroza.domain.models.CustomField
import com.jalroza.domain.models.Reward

data class BasketDisplay(val id: String?,
                         val tip: Double?,
                         val total: Double?,
                         val totalFees: Double?,
                         val customerHandoffCharge: Double?,
                         val salesTax: Double?,
                         val subtotal: Double?,
                         val handoffMethod: FulfillmentType?,
                         val allowTip: Boolean?,
                         val discounts: List<DiscountDisplay?>?,
                         val appliedRewards: List<RewardDisplay>,
                         val coupon: CouponDisplay?,
                         val contactNumber: String?,
                         val customfields: List<CustomField>?,
                         val earliestReadyTime: String?,
                         val timeMode: String?,
                         val timeWanted: String?) {
    /**
     * Converts field by field: a null deliverymode reaches FulfillmentType.fromApiString as an
     * empty string, a null coupon leaves coupon null, and a null timeWanted becomes an empty
     * string rather than null.
     */
    constructor(basket: Basket): this(id = basket.id,
            tip = basket.tip,
            total = basket.total,
            totalFees = basket.totalfees,
            customerHandoffCharge = basket.customerhandoffcharge,
            salesTax = basket.salestax,
            subtotal = basket.subtotal,
            handoffMethod = FulfillmentType.fromApiString(basket.deliverymode ?: ""),
            allowTip = basket.allowTip,
            discounts = discountsOf(basket.discounts),
            appliedRewards = appliedRewardsOf(basket.appliedRewards),
            coupon = basket.coupon?.let { CouponDisplay(it.couponCode, it.description) },
            contactNumber = basket.contactNumber,
            customfields = basket.customfields,
            earliestReadyTime = basket.earliestReadyTime.toString(),
            timeMode = basket.timeMode,
            timeWanted = basket.timeWanted?.toString() ?: "")

    companion object {

        // Every nullable field is null except appliedRewards and customfields, which are empty
        // lists, so callers can iterate those two without null checks.
        fun emptyDisplay(): BasketDisplay {
            return BasketDisplay(id = null,
                    tip = null,
                    total = null,
                    totalFees = null,
                    customerHandoffCharge = null,
                    salesTax = null,
                subtotal = null,
                handoffMethod = null,
                allowTip = null,
                discounts = null,
                appliedRewards = emptyList(),
                coupon = null,
                contactNumber = null,
                customfields = emptyList(),
                earliestReadyTime = null,
                timeMode = null,
                timeWanted = null)
        }

        private fun discountsOf(discounts: List<Basket.Discounts?>?): List<DiscountDisplay?>? {
            // A null list stays null and each null entry stays null in its position, so [d, null]
            // maps to [DiscountDisplay, null]; a present discount gets empty strings for a missing
            // description or type.
            return discounts?.map { discount -> discount?.let { DiscountDisplay(it.amount, it.description ?: "", it.type ?: "") } }
        }

        private fun appliedRewardsOf(appliedRewards: List<Reward>?): List<RewardDisplay> {
            // A null reward list maps to an empty list, which keeps appliedRewards non-null.
            return appliedRewards?.map { RewardDisplay(it) } ?: listOf()
        }

    }
}

/**
 * Lets order-related code refer to the same display type under another name.
 */
typealias PurchaseOrder = BasketDisplay
