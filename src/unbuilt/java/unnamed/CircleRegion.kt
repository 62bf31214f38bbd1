/*
 * Models a circular Region as a GeoPoint center plus radius.
 */
package unnamed

class CircleRegion(val center: GeoPoint, val radius: Double) : Region()
