package unnamed

/**
 * Raised when an error message key has no matching string resource.
 */
class UnmappedErrorException : IllegalArgumentException("Error message not mapped to string")
