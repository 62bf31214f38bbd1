/*
 * Bundles one product, its quantity, options string and choice custom fields; nothing is nullable.
 */
package com.jalroza.data.api.models.ordering.requests

data class AddProductsToBasketRequest(
    val productid: Long,
    val quantity: Long,
    val options: String,
    val choicecustomfields: List<ChoiceCustomField>

)
