/*
 * Carries a non-null list of Restaurant entries, each holding only a nullable name.
 */
package com.jalroza.data.api.models.ordering.responses

data class RestaurantsResponse(
    val restaurants: List<Restaurant>
)
