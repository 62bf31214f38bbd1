/*
 * A LocationSummary whose getters return fixed values: a distance of 0.25, the title "25%" and a
 * rank of 25.
 */
package unnamed

class QuarterDiscount: LocationSummary() {

    private val label = "25%"
    override val distance: Double get() {
        return 0.25
    }

    override val title: String get() {
        return label
    }

    override val rank: Int get() {
        return 25
    }
}
