/*
 * Stand-in for Google Maps' GoogleMap and camera updates (play-services-maps, whose renderer can't
 * be had here): the map keeps the markers added until clear(), and the camera target of the last
 * update; a camera animation finishes at once. A tap on a marker, which the renderer would report,
 * reaches the app's listener through click(marker).
 */
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class GoogleMap internal constructor() {

    private val added = mutableListOf<Marker>()
    private var markerClickListener: OnMarkerClickListener? = null

    /** The markers on the map, oldest first. */
    val markers: List<Marker> get() = added.toList()

    var cameraTarget: LatLng? = null
        private set

    var isMyLocationEnabled = false
    val uiSettings = UiSettings()

    fun addMarker(options: MarkerOptions): Marker? =
        Marker(options.position!!, options.icon).also { added += it }

    fun clear() = added.clear()

    fun animateCamera(update: CameraUpdate, durationMs: Int, callback: CancelableCallback?) {
        cameraTarget = update.target
        callback?.onFinish()
    }

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        markerClickListener = listener
    }

    /** A tap on the marker; false when no listener consumed it. */
    fun click(marker: Marker): Boolean = markerClickListener?.onMarkerClick(marker) ?: false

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

class CameraUpdate internal constructor(val target: LatLng)

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate(latLng)

    /** Aims at the middle of the bounds. */
    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int) = CameraUpdate(bounds.center)
}
