/*
 * Overrides LocationSummary's three values with constants, so every instance is the same.
 */
package unnamed

/**
 * Fixed tip entry: title "5%", distance 0.05 and rank 5.
 */
class FivePercentOption : LocationSummary() {
    override val title: String = "5%"
    override val distance: Double? = 0.05
    override val rank: Int = 5
}
