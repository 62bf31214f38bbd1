/*
 * Enumerates four notification keys, each usable wherever an ErrorCode is expected.
 */
package unnamed

enum class NotificationKey : ErrorCode {
    NOTIFICATION_MESSAGE,
    NOTIFICATION_TITLE,
    NOTIFICATION_POSITIVE,
    NOTIFICATION_NEGATIVE
}
