package unnamed

import java.util.HashMap

/**
 * markerXref maps each id to its marker so it can be looked up again.
 */
data class MapState(
    var previousSelectedMarker: MapMarker? = null,
    var previousSelectedRestaurant: LocationFilterViewModel.LocationUiModel? = null,
    val markerXref: HashMap<Long, MapMarker> = HashMap()
)
