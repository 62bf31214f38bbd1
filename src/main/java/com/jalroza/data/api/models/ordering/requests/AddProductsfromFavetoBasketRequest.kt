/*
 * Wraps the single non-null Int fave id for a basket add request.
 */
package com.jalroza.data.api.models.ordering.requests

data class AddProductsfromFavetoBasketRequest(
    val faveid: Int
)
