/*
 * Immutable line item with name, quantity, total cost, empty-default instructions, and optional
 * choices.
 */
package com.jalroza.domain.models

data class Product(
    val custompassthroughdata: Any? = null,
    val name: String,
    val quantity: Int,
    val specialinstructions: String = "",
    val totalcost: Double,
    val choices: List<Choice>? = null
)
