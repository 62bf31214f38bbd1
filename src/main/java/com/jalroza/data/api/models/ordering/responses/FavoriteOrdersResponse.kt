/*
 * Wraps a required list of Fave entries; the list is never null.
 */
package com.jalroza.data.api.models.ordering.responses

data class FavoriteOrdersResponse(
    val faves: List<Fave>
)
