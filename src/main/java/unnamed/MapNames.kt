package unnamed

// The names the map screen and its bindings give the Maps SDK's types.
typealias MapController = com.google.android.gms.maps.GoogleMap
typealias MapMarker = com.google.android.gms.maps.model.Marker
typealias MapReadyCallback = com.google.android.gms.maps.OnMapReadyCallback
typealias MapViewListener = DelayCallback
