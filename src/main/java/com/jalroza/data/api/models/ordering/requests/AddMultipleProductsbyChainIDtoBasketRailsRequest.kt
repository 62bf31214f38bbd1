/*
 * Carries the products for a multi-product basket request as one string.
 */
package com.jalroza.data.api.models.ordering.requests

data class AddMultipleProductsbyChainIDtoBasketRailsRequest(
    val products: String
)
