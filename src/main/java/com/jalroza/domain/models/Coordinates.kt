/*
 * A point given as latitude and longitude in double precision.
 */
package com.jalroza.domain.models

data class Coordinates(val latitude: Double, val longitude: Double)
