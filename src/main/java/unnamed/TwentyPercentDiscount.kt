/*
 * A LocationSummary with fixed values: distance 0.2, rank 20 and title "20%".
 */
package unnamed

class TwentyPercentDiscount: LocationSummary() {

    val percentLabel = "20%"

    override val distance: Double get() {
        return 0.2
    }

    override val rank: Int
        get() = 20

    override val title: String get() {
        return percentLabel
    }

}
