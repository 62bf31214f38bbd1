package unnamed

/**
 * Common [ValidationError] types, such as loss of network.
 */
enum class CommonErrorType:ValidationError {
    /**
     * NONE marks the absence of an error, not a failure.
     */
    NONE,
    NETWORK_UNAVAILABLE
}
