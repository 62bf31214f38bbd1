/*
 * Mutable holder for a basket's id, restaurant id, and optional order details.
 */
package com.jalroza.domain.models

data class NewBasket(
    var basketId: String?,
    var restaurantId: Long?,
    var orderDetails: OrderDetails? = null,
    var oldExternalUid: String? = null
)
