/*
 * Stand-in for Google Maps' MapView (play-services-maps): Google Play services' map renderer can't
 * be had here, so this is a plain view that draws no tiles. Its lifecycle calls do nothing, and
 * getMapAsync hands every callback, on the main thread, the one GoogleMap that holds this view's
 * markers. See GoogleMap.kt.
 */
package com.google.android.gms.maps

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val map = GoogleMap()

    fun getMapAsync(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }

    fun onCreate(savedInstanceState: Bundle?) {}
    fun onResume() {}
    fun onPause() {}
    fun onDestroy() {}
    fun onLowMemory() {}
    fun onSaveInstanceState(outState: Bundle) {}
}

fun interface OnMapReadyCallback {
    fun onMapReady(map: GoogleMap)
}
