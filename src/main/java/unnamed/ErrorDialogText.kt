/*
 * As ErrorCode values, these keys can be passed to localized to get text for display.
 */
package unnamed

/**
 * Keys for the payment error dialog's title, message and button.
 */
enum class ErrorDialogText : ErrorCode {
    ERROR_PAYMENT_TITLE,
    ERROR_PAYMENT_MESSAGE,
    ERROR_PAYMENT_NEGATIVE
}
