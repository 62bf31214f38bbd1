/*
 * Holds an optional coupon code and description for display; either may be null.
 */
package unnamed

data class CouponDisplay(val couponCode: String?, val description: String?)
