/*
 * Holds one spot's id, Coordinates and address as an immutable value.
 */
package com.jalroza.domain.models

data class Spot(
    val id: String,
    val coordinates: Coordinates,
    val address: String,
)
