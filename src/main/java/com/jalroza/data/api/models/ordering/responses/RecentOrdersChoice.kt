/*
 * Names one chosen option and its quantity within a recent-order product.
 */
package com.jalroza.data.api.models.ordering.responses

data class RecentOrdersChoice(
    val name: String,
    val quantity: Int
)
