package unnamed

class lz4(_start: Int, _end: Int) : jz4(_start, _end, 1) {

    /**
     * A range whose start is greater than its end holds no values.
     */
    override fun isEmpty(): Boolean = a() > c()

    override fun equals(other: Any?): Boolean {
        // All empty ranges are equal to each other whatever their bounds, so lz4(5, 2) equals
        // EMPTY.
        return other is lz4 && (isEmpty() && other.isEmpty() || a() == other.a() && c() == other.c())
    }

    fun l(): Int? = c()
    fun n(): Int? = a()
    /**
     * Empty ranges share hash -1 to stay consistent with equals.
     */
    override fun hashCode() = if (isEmpty()) -1 else (a() * 31 + c())
    override fun toString() = "${a()}..${c()}"

    companion object {
        /** An empty range of values, where the first value is greater than the last. */
        val EMPTY: lz4 = lz4(1, 0)
    }
}
