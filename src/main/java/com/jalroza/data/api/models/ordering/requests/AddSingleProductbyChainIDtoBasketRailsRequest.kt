/*
 * Groups one chain product id and quantity with four non-null strings: instructions, recipient,
 * custom data, choices.
 */
package com.jalroza.data.api.models.ordering.requests

data class AddSingleProductbyChainIDtoBasketRailsRequest(
    val chainproductid: Int,
    val quantity: Int,
    val specialinstructions: String,
    val recipient: String,
    val customdata: String,
    val choices: String
)
