/*
 * Carries a non-null list of RestaurantDetails, separate from RestaurantsResponse's list of
 * Restaurant.
 */
package com.jalroza.data.api.models.ordering.responses

data class RestaurantsListResponse(val restaurants: List<RestaurantDetails>)
