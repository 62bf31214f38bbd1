/*
 * Declares the abstract shape of a listed location: a title, an optional distance and a rank.
 */
package unnamed

abstract class LocationSummary {
    abstract val title: String
    abstract val distance: Double?
    abstract val rank: Int
}
