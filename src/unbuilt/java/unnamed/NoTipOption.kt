package unnamed

/**
 * Entry with rank 0, fixed label and zero distance.
 */
class NoTipOption: LocationSummary() {

    private val label = "No Tip"

    override fun getRank(): Int = 0

    override fun getTitle(): String = label

    override fun getDistance(): Double? = 0.0
}
