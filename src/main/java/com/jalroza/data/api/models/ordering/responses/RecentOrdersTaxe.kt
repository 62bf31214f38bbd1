/*
 * A labelled tax amount for recent orders; both fields are non-null, unlike Taxe.
 */
package com.jalroza.data.api.models.ordering.responses

data class RecentOrdersTaxe(
    val label: String,
    val tax: Double
)
