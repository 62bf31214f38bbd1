/*
 * One recent-order product; unlike Product, no field is nullable, and custompassthroughdata is
 * typed Any.
 */
package com.jalroza.data.api.models.ordering.responses

data class RecentOrdersProduct(
    val choices: List<RecentOrdersChoice>,
    val custompassthroughdata: Any,
    val name: String,
    val quantity: Int,
    val specialinstructions: String,
    val totalcost: Double
)
