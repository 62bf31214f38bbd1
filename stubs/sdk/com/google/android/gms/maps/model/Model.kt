/*
 * Stand-in for Google Maps' model types (play-services-maps, whose renderer can't be had here):
 * coordinates, bounds built from points, marker options, a marker on the map, and marker icons
 * made from bitmaps. See ../GoogleMap.kt.
 */
package com.google.android.gms.maps.model

import android.graphics.Bitmap
import com.google.android.gms.maps.GoogleMap

data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)

class LatLngBounds(val southwest: LatLng, val northeast: LatLng) {
    class Builder {
        private val points = mutableListOf<LatLng>()

        fun include(point: LatLng) = apply { points += point }

        fun build(): LatLngBounds {
            check(points.isNotEmpty()) { "no included points" }
            return LatLngBounds(LatLng(points.minOf { it.latitude }, points.minOf { it.longitude }),
                LatLng(points.maxOf { it.latitude }, points.maxOf { it.longitude }))
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

class BitmapDescriptor internal constructor(val bitmap: Bitmap?)

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromBitmap(image: Bitmap?) = BitmapDescriptor(image)
}

class MarkerOptions {
    var position: LatLng? = null
        private set
    var icon: BitmapDescriptor? = null
        private set

    fun position(latLng: LatLng) = apply { position = latLng }
    fun icon(descriptor: BitmapDescriptor?) = apply { icon = descriptor }
}

class Marker internal constructor(val position: LatLng, val icon: BitmapDescriptor?, private val map: GoogleMap) {
    var tag: Any? = null
    var title: String? = null

    /** The info window is the renderer's; there is none to show here. */
    fun showInfoWindow() {}
    fun hideInfoWindow() {}

    fun remove() = map.removeMarker(this)
}
