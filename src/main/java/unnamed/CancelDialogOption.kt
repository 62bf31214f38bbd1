/*
 * Four cancel-dialog keys, usable wherever a ButtonType is expected.
 */
package unnamed

enum class CancelDialogOption: ButtonType {
    CANCEL_TITLE,
    CANCEL_MESSAGE,
    CANCEL_POSITIVE,
    CANCEL_NEGATIVE
}
