/*
 * Three text keys for a cancel dialog, usable wherever an ErrorCode is expected.
 */
package unnamed

/**
 * Text keys for the cancel dialog, typed as ErrorCode.
 */
enum class CancelErrorDialogText : ErrorCode {
    CANCEL_TITLE,
    CANCEL_MESSAGE,
    CANCEL_POSITIVE,
}
