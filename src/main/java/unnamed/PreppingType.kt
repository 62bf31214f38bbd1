package unnamed

/**
 * A key of a notification text; NotificationTextMap gives each its string.
 */
interface PreppingType
