/*
 * Fixed "No Tip" entry with rank 0 and zero distance.
 */
package unnamed

class NoTipOption: LocationSummary() {

    private val label = "No Tip"

    override val rank: Int = 0

    override val title: String = label

    override val distance: Double? = 0.0
}
