/*
 * Keys for the message, title and positive/negative buttons of a permission dialog.
 */
package unnamed

enum class PermissionDialogText : ButtonType {
    PERMISSION_MESSAGE,
    PERMISSION_TITLE,
    PERMISSION_POSITIVE,
    PERMISSION_NEGATIVE
}
