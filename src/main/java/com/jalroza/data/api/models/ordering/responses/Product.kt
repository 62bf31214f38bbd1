/*
 * Holds one product entry of an ordering response, with its chosen options, quantity and costs.
 */
package com.jalroza.data.api.models.ordering.responses

/**
 * Every field is nullable, so callers must handle absent values.
 */
data class Product(
    val basecost: Double?,
    val choices: List<Choice>?,
    val customdata: String?,
    val id: Long?,
    val name: String?,
    val productId: Long?,
    val quantity: Int?,
    val recipient: String?,
    val specialinstructions: String?,
    val totalcost: Double?
)
