/*
 * Two ErrorCode values that separate an error's title from its message.
 */
package unnamed

enum class ErrorMessageType : ErrorCode {
    ERROR_MESSAGE_TITLE,
    ERROR_MESSAGE
}
