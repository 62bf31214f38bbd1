/*
 * Signals notification text that has no string mapping, using a fixed message.
 */
package unnamed

class NotificationTextNotMappedException: IllegalArgumentException(
    "Notification text not mapped to string"
)
