package unnamed

/**
 * Dummy provider of a false result.
 */
object FalseProvider: () -> Boolean {
    /**
     * Lets this object be passed wherever a function returning Boolean is expected.
     */
    override fun invoke(): Boolean {
        return alwaysFalse()
    }

    fun alwaysFalse(): Boolean {
        return false
    }
}
