/*
 * Fixed summary whose title is always "10%", with distance 0.1 and rank 10.
 */
package unnamed

class TenPercentDiscount : LocationSummary() {

    private val label = "10%"
    override val distance = 0.1
    override val title: String get() {
        return label
    }

    override val rank: Int get() {
        return 10
    }
}
