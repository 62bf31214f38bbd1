/*
 * Pairs an optional basket with an optional list of per-item errors, so either may be missing.
 */
package com.jalroza.data.api.models.ordering.responses

data class BatchAddResponse(
    val basket: BasketResponse?,
    val errors: List<BasketError>?
) {
    data class BasketError(
        val message: String?,
        val num: Long?,
        val optionid: Long?,
        val productid: Long?,
    )
}
