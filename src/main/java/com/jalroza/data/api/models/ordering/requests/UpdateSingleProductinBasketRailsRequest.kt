/*
 * Describes an update to one basket product: a required quantity plus nullable instructions,
 * product id, options text, recipient, custom data and choices.
 */
package com.jalroza.data.api.models.ordering.requests

data class UpdateSingleProductinBasketRailsRequest(
    val quantity: Int,
    val specialinstructions: String?,
    val choicecustomfields: List<Choice>?,
    val productid: Int?,
    val options: String?,
    val recipient: String?,
    val customdata: String?
) {
    /**
     * Each choice pairs a nullable id with a nullable quantity; customfields is untyped and is
     * null unless set.
     */
    data class Choice(
        val choiceid: Long?,
        val quantity: Long?,
        val customfields: Any? = null
    )
}
