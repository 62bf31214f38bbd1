/*
 * Bundles several products, each with its own list of choices, into one immutable request value.
 */
package com.jalroza.data.api.models.ordering.requests

data class MultipleProductsToBasketRequest(
    val products: List<Product> ,
){
    data class Product(
        val productid: Long,
        val quantity: Long,
        val options: String,
        val choices: List<Choice>,
        val specialinstructions: String,
        val recipient: String,
    )

    /**
     * Each choice has an id and a quantity, and its customfields accepts any type and defaults to
     * null.
     */
    data class Choice(
        val choiceid: Long,
        val quantity: Long,
        val customfields: Any? = null,
    )
}
