/*
 * Region subclass taking coordinates and keeping a circle's center and radius.
 */
package unnamed

class CircleRegion2 (
    vararg coordinates: Coordinate,
    val center: Coordinate,
    val radius: Double
) : Region()
