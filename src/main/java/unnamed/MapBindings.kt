/*
 * Draws restaurant locations as Google Maps markers on a MapView and keeps one of them highlighted
 * as the selected pin. Selection state for each view (the selected marker, its restaurant and an
 * id-to-marker table) lives in a MapState object stored in the MapView's tag, created on first
 * access. restaurantList clears the map, animates the camera, draws the selected pin and then the
 * plain ones, and installs a click listener. setMarker later moves the selection to the marker
 * recorded for an id. A selection never recolours a marker in place: the old marker is removed and
 * a new one with the other icon is added, which also re-registers its id in the table.
 */
@file:JvmName("MapBindings")

package unnamed

import unnamed.LocationFilterViewModel.LocationUiModel as RestaurantLocation
import android.content.Context
import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintLayout
import com.EvviRex.pt.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Marker

/**
 * Runs two camera steps: a 1.5-second zoom to level 9 centred on location, then a 1-second move
 * that fits bounds with padding pixels on each side. The second step runs only when bounds is
 * given and the first animation finishes; onCancel does nothing, so a cancelled first step skips
 * the bounds step.
 */
private fun animateCameraToLocationAndBounds(location: LatLng, mapController: GoogleMap, bounds : LatLngBounds? = null, padding : Int = 0) {
    mapController.animateCamera(
        CameraUpdateFactory.newLatLngZoom(
            LatLng(location.latitude, location.longitude),
            9f
        ),
        1500,
        object: GoogleMap.CancelableCallback {
            override fun onFinish() {
                if (bounds != null) {
                    mapController.animateCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            bounds,
                            padding,
                        ),
                        1000,
                        null)
                }
            }

            override fun onCancel() { }
        })
}

/**
 * Draws the selected pin for the restaurant remembered in MapState, or for the first store when
 * none is remembered, and returns null for a null or empty list. The remembered restaurant is
 * drawn even if it is not in stores.
 */
private fun createSelectedMarkerIfAny(map: MapView, stores: List<RestaurantLocation>?, mapController: GoogleMap, context: Context): Marker? {
    return if (stores != null && stores.isNotEmpty()) {
        buildSelectedMarker(map, getOrCreateMapState(map).previousSelectedRestaurant ?: stores.first(), mapController, context)
     }
     else {
         null
     }
}

/**
 * Adds a plain pin for every store that is not equal (by equals) to the remembered selection, so
 * the selected restaurant is not drawn twice; it must run after the selection is stored in
 * MapState.
 */
private fun addUnselectedMarkersExceptSelected(map: MapView, stores: List<RestaurantLocation>, mapController: GoogleMap, context: Context) {
    return stores.forEach { store ->
        if (getOrCreateMapState(map).previousSelectedRestaurant != store) {
            buildUnselectedMarker(map, store, mapController, context)
        }
    }
}

/**
 * Attaches a MapState to the view's tag on first use and returns it, so every helper called with
 * the same MapView shares one state. Any other object in the tag is replaced.
 */
private fun getOrCreateMapState(map: MapView): MapState {
    return if (map.tag is MapState) {
        map.tag as MapState
    }
    else {
        map.tag = MapState()
        map.tag as MapState
    }
}

fun setMyLocationButtonListener(view: ConstraintLayout, mapView: MapView, currentLatLng: LatLng) {
    // Tapping recenters the map on the user's location
    view.setOnClickListener { mapView.getMapAsync(object: OnMapReadyCallback {
        override fun onMapReady(googleMap: GoogleMap) {
            animateCameraToLocationAndBounds(currentLatLng, googleMap)
        }
    }) }
}

fun MapView.restaurantList(list: List<RestaurantLocation>?,
                           enableLocation: Boolean,
                           currentLatLng: LatLng,
                           mapViewListener: DelayCallback
) {
    // Copies the list before the asynchronous callback so later changes to the caller's list do
    // not affect the drawing. A null list becomes an empty one.
    val stores = list?.toList() ?: emptyList()
    getMapAsync(object: OnMapReadyCallback {
        override fun onMapReady(map: GoogleMap) {
            map.isMyLocationEnabled = enableLocation
            map.uiSettings.isCompassEnabled = false
            map.uiSettings.isMapToolbarEnabled = false
            map.uiSettings.isZoomControlsEnabled = false

            // Converts 48dp to pixels for the bounds padding, e.g. 96 px on a screen with density
            // 2.0; toInt below truncates any fraction.
            val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, this@restaurantList.resources.displayMetrics)

            // Removes every marker before redrawing, while MapState keeps the previous selection
            // so it can be reused below.
            map.clear()

            // zoom to users position
            animateCameraToLocationAndBounds(currentLatLng, map,
                LatLngBounds.builder().apply {
                    include(currentLatLng)
                    // Only the first ten stores in list order shape the bounds, and the user's
                    // position is always included so it stays in view.
                    stores.take(10).forEach { include(it.latLng) }
                }.build(), padding.toInt()
            )

            // The selected pin is drawn first and its restaurant is then read back from the marker
            // tag. The remembered restaurant is therefore the one actually drawn, or null when
            // there are no stores.
            getOrCreateMapState(this@restaurantList).previousSelectedMarker = createSelectedMarkerIfAny(this@restaurantList, stores, map, this@restaurantList.context)
            getOrCreateMapState(this@restaurantList).previousSelectedRestaurant = getOrCreateMapState(this@restaurantList).previousSelectedMarker?.let { marker -> marker.toLocationUiModel() }

            addUnselectedMarkersExceptSelected(this@restaurantList, stores, map, this@restaurantList.context)

            // setup the click listener
            map.setOnMarkerClickListener(object: GoogleMap.OnMarkerClickListener {
                // Compares by position instead of identity because the selected marker object is
                // replaced on every selection. On a new selection the old pin is swapped for a
                // plain one and the tapped pin for a selected one. The listener then receives the
                // restaurant id and the new pin's info window opens. Returning true consumes the
                // click, so the map's default centring and info window are skipped. A tapped
                // marker with no restaurant tag falls through to only showing its own info window.
                override fun onMarkerClick(markerSelected: Marker): Boolean {
                    // Active if we selected something new
                    if (markerSelected.position != getOrCreateMapState(this@restaurantList).previousSelectedMarker?.position) {
                        // change the old marker to unselected
                        getOrCreateMapState(this@restaurantList).previousSelectedMarker?.let { it.toLocationUiModel()?.let { previous ->
                            buildUnselectedMarker(this@restaurantList, previous, map, this@restaurantList.context)
                            // A new unselected marker is added and the previous selected marker
                            // is removed from the map.
                            it.remove()
                        }
                        }

                            // mark the clicked marker as selected
                        markerSelected.toLocationUiModel()?.let { selected ->
                            getOrCreateMapState(this@restaurantList).previousSelectedMarker = buildSelectedMarker(this@restaurantList, selected, map, this@restaurantList.context)
                            getOrCreateMapState(this@restaurantList).previousSelectedRestaurant = selected
                            mapViewListener.onDelay(selected.id)
                            // The tapped marker is removed because buildSelectedMarker has just
                            // added a replacement at the same position.
                            markerSelected.remove()
                            getOrCreateMapState(this@restaurantList).previousSelectedMarker?.showInfoWindow()
                            return true
                        }
                    }

                    // show the info window of the clicked marker
                    markerSelected.showInfoWindow()
                    return true
                }
            })
        }
    })
}

/**
 * Looks up the marker for id state before the map is ready, so it uses the table as it was at call
 * time. Once the map is ready, the current selected pin is swapped for a plain one and the found
 * marker is swapped for a selected one. An unknown id only clears the highlight.
 */
fun MapView.setMarker(state: Long) {
    val foundMarker: Marker? = getOrCreateMapState(this)
     .markerXref[state]

    getMapAsync(object: OnMapReadyCallback {
        override fun onMapReady(map: GoogleMap) {
            // cleanup previous selected marker
            getOrCreateMapState(this@setMarker).previousSelectedMarker?.let { previous ->
                previous.toLocationUiModel()?.let { selected ->
                    buildUnselectedMarker(this@setMarker, selected, map, this@setMarker.context)
                }
                // Removed even when its tag holds no restaurant, so the old highlight always
                // disappears.
                previous.remove()
            }

            // select the marker stored for this id
            foundMarker?.let { marker ->
                marker.toLocationUiModel()?.let { location ->
                    getOrCreateMapState(this@setMarker).previousSelectedMarker = buildSelectedMarker(this@setMarker, location, map, this@setMarker.context)
                    getOrCreateMapState(this@setMarker).previousSelectedRestaurant = location
                    // The found marker is removed because a selected copy now stands at its
                    // position.
                    marker.remove()
                }
            }
        }
    })
}

// Marker Utils
private fun buildSelectedMarker(map: MapView, item: RestaurantLocation, mapController: GoogleMap, context: Context): Marker {
    // The !! throws if addMarker yields null. The restaurant is stored in the marker's tag so
    // click handlers can recover it through toLocationUiModel.
    val selectedMarker: Marker = mapController.addMarker(MarkerOptions().apply {
        position(item.latLng)
        icon(ContextDrawables.getBitmapDescriptor(context, R.drawable.ic_store_selected_pin))
    })!!

    selectedMarker.tag = item
    selectedMarker.title = context.getString(R.string.selected_map_marker)

    // Overwrites any earlier entry for this id, so the table points at the newest marker drawn for
    // each restaurant.
    getOrCreateMapState(map).markerXref[item.id] = selectedMarker

    return selectedMarker
}

/**
 * Works like buildSelectedMarker but uses the plain pin icon and title, and returns nothing.
 */
private fun buildUnselectedMarker(map: MapView, item: RestaurantLocation, mapController: GoogleMap, context: Context) {
    val unselectedMarker: Marker =
        mapController.addMarker(MarkerOptions().apply {
            position(item.latLng)
            icon(ContextDrawables.getBitmapDescriptor(context, R.drawable.ic_store_pin))
        })!!

    unselectedMarker.tag = item
    unselectedMarker.title = context.getString(R.string.map_marker)

    getOrCreateMapState(map).markerXref[item.id] = unselectedMarker
}

/**
 * Returns null instead of throwing when the tag is unset or holds another type.
 */
fun Marker.toLocationUiModel() : RestaurantLocation? {
    return tag as? RestaurantLocation
}
