/*
 * Stand-in for Google Maps' GoogleMap and camera updates (play-services-maps, whose renderer can't
 * be had here): the map keeps the markers added until clear() or their remove(); a camera animation finishes at once.
 * With no renderer there is no tap on a marker to report to the app's listener.
 */
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class GoogleMap internal constructor() {

    private val added = mutableListOf<Marker>()

    /** The markers on the map, oldest first. */
    val markers: List<Marker> get() = added.toList()

    var isMyLocationEnabled = false
    val uiSettings = UiSettings()

    fun addMarker(options: MarkerOptions): Marker? =
        Marker(options.position!!, options.icon, this).also { added += it }

    internal fun removeMarker(marker: Marker) { added -= marker }

    fun clear() = added.clear()

    fun animateCamera(update: CameraUpdate, durationMs: Int, callback: CancelableCallback?) {
        callback?.onFinish()
    }

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {}

    class UiSettings {
        var isCompassEnabled = true
        var isMapToolbarEnabled = true
        var isZoomControlsEnabled = false
    }

    interface CancelableCallback {
        fun onFinish()
        fun onCancel()
    }

    fun interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }
}

class CameraUpdate internal constructor()

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate()

    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int) = CameraUpdate()
}
