/*
 * Two ErrorCode constants naming the favorite dialog's title and message.
 */
package unnamed

enum class FavoriteDialogText : ErrorCode {
    FAVORITE_TITLE,
    FAVORITE_MESSAGE;
}
