/*
 * Fixed location-summary entry titled Customize, with zero distance and rank -1.
 */
package unnamed

class CustomizeOption : LocationSummary() {

    override val title: String = "Customize"

    override val distance: Double?
        get() = 0.0

    override val rank: Int
        get() = -1
}
