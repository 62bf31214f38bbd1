/*
 * Wraps one coupon code string as the only request field.
 */
package com.jalroza.data.api.models.ordering.requests

data class ApplyCoupontoBasketRequest(
    val couponcode: String
)
