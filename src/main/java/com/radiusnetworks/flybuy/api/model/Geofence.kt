/*
 * Describes a circular area with its center coordinates kept as strings and its radius in meters.
 */
package com.radiusnetworks.flybuy.api.model

import com.google.gson.annotations.SerializedName

data class Geofence(
    val latitude: String,
    val longitude: String,
    @SerializedName("radius_meters")
    val radiusMeters: Float
)
