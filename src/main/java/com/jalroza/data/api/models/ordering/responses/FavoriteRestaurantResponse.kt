/*
 * Holds one favorite vendor entry in which every field, isdefault included, may be null.
 */
package com.jalroza.data.api.models.ordering.responses

data class FavoriteRestaurantResponse(
    val id: Long?,
    val isdefault: Boolean?,
    val vendorid: Long?,
    val vendorname: String?
)
