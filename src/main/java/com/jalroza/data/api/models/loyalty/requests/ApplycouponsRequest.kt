/*
 * Carries a coupon code together with a client string.
 */
package com.jalroza.data.api.models.loyalty.requests

data class ApplycouponsRequest(
    val code: String,
    val client: String
)
