/*
 * Keys for a delete prompt's title and its yes and no labels.
 */
package unnamed

enum class DeleteMessageText : ErrorCode {
    DELETE_MESSAGE_TITLE,
    DELETE_MESSAGE_YES,
    DELETE_MESSAGE_NO
}
