package unnamed

class QuarterDiscount: LocationSummary() {

    private val label = "25%"
    /**
     * Returns the fraction 0.25 for this 25% entry, not an actual distance.
     */
    override fun getDistance(): Double {
        return 0.25
    }

    override fun getTitle(): String {
        return label
    }

    override fun getRank(): Int {
        return 25
    }
}
