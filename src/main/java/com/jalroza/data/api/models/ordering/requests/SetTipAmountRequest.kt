/*
 * Carries one tip amount as a Double, with no range checks here.
 */
package com.jalroza.data.api.models.ordering.requests

data class SetTipAmountRequest(
    val amount: Double,
)
