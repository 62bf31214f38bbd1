/*
 * Wraps a list of Order values in one object.
 */
package com.jalroza.data.api.models.ordering.responses

/**
 * The list is non-null but may be empty.
 */
data class OrdersReponse(
    val orders: List<Order>
)
