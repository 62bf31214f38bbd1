/*
 * Discount data with an optional amount, also usable under the Discount alias.
 */
package unnamed

data class DiscountDisplay(val amount: Double?, val description: String, val type: String)

typealias Discount = DiscountDisplay
