package unnamed

/**
 * Text keys for the cancel dialog, typed as ErrorCode.
 */
enum class CancelDialogText2 : ErrorCode {
    CANCEL_TITLE,
    CANCEL_MESSAGE,
    CANCEL_POSITIVE,
}
