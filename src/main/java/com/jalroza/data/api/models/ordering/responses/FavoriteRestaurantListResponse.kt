/*
 * Wraps a list of FavoriteRestaurantResponse entries that may itself be null, so check before
 * iterating.
 */
package com.jalroza.data.api.models.ordering.responses

data class FavoriteRestaurantListResponse(
    val favelocations: List<FavoriteRestaurantResponse>?
)
