/*
 * Gives the distance in miles between two points in degrees; the arguments take both latitudes
 * first, then both longitudes.
 */
package unnamed

import kotlin.math.pow

// Haversine distance, using the earth's radius in miles
fun distanceInMiles(lat1: Double, lat2: Double, lon1: Double, lon2: Double): Double{
    val latDistance = Math.toRadians(lat2) - Math.toRadians(lat1)
    val lonDistance = Math.toRadians(lon2) - Math.toRadians(lon1)
    val a = (Math.sin(latDistance / 2.0).pow(2.0)
            + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
            * Math.sin(lonDistance / 2.0).pow(2.0))
    // For example, two equator points 90° of longitude apart give a = 0.5 and a central angle of
    // π/2, about 6214 miles.
    return 2.0 * Math.asin(Math.sqrt(a)) * 3956.0
}
