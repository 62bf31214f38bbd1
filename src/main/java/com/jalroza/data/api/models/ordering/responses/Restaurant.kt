/*
 * Wraps a restaurant's nullable name; RestaurantsResponse carries a list of these.
 */
package com.jalroza.data.api.models.ordering.responses

data class Restaurant(
    val name: String?
)
