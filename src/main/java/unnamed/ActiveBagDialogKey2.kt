/*
 * Keys for the active-bag and order-added dialog texts, each usable as a ButtonType.
 */
package unnamed

enum class ActiveBagDialogKey2 : ButtonType {
    ACTIVE_BAG_YES,
    ACTIVE_BAG_NO,
    ACTIVE_BAG_MESSAGE,
    RECENT_DIALOG_TITLE,
    ORDER_ADDED_TITLE,
    VIEW_BAG,
    ORDER_MORE,
}
