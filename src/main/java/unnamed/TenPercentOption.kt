/*
 * Every instance returns the same three constants; none of them depends on how the object was
 * built.
 */
package unnamed

/**
 * Fixed tip entry between the 10% and 20% entries of the tip row: title "15%", distance 0.15 and
 * rank 15.
 */
class TenPercentOption : LocationSummary() {
    override val title: String = "15%"
    override val distance: Double? = 0.15
    override val rank: Int = 15
}
