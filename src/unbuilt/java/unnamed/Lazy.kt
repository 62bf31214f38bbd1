package unnamed

/**
 * An instance serving as a cache for the particular value being represented
 */
interface Lazy<out T> {
    /**
     * Gets the value cached by this instance
     *
     * @return the value cached by this instance
     */
    val value: T
}
