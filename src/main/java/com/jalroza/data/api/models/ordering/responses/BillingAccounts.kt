/*
 * Wraps a non-null list of billing schemes, each shaped by Billingscheme.
 */
package com.jalroza.data.api.models.ordering.responses

data class BillingAccounts(
    val billingschemes: List<Billingscheme>
)
