/*
 * Keys for the title, message and yes/no buttons of a location change dialog.
 */
package unnamed

enum class LocationChangeDialogText : ButtonType {
    LOCATION_CHANGE_TITLE,
    LOCATION_CHANGE_MESSAGE,
    LOCATION_CHANGE_YES,
    LOCATION_CHANGE_NO
}
