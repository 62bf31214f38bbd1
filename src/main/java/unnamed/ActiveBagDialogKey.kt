/*
 * Enum of ten ButtonType constants; it declares only the constants and their order.
 */
package unnamed

enum class ActiveBagDialogKey : ButtonType {
    ACTIVE_BAG_YES,
    ACTIVE_BAG_NO,
    ACTIVE_BAG_MESSAGE,
    RECENT_DIALOG_TITLE,
    ACTIVE_BAG_MESSAGE_LOCATION,
    ORDER_ADDED_TITLE,
    VIEW_BAG,
    ORDER_MORE,
    ERROR_NO_CURBSIDE_TITLE,
    ERROR_NO_CURBSIDE_MESSAGE
}
