/*
 * Holds the map's previous marker and location selection, plus a lookup from Long keys to markers.
 */
package unnamed

import java.util.HashMap
import com.google.android.gms.maps.model.Marker

data class MapState(
    var previousSelectedMarker: Marker? = null,
    var previousSelectedRestaurant: LocationFilterViewModel.LocationUiModel? = null,
    val markerXref: HashMap<Long, Marker> = HashMap()
)
