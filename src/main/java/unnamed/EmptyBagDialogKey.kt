/*
 * Enum of four ButtonType constants: a title, a message, a positive entry and a negative entry.
 */
package unnamed

enum class EmptyBagDialogKey : ButtonType {
    EMPTY_BAG_TITLE,
    EMPTY_BAG_MESSAGE,
    EMPTY_POSITIVE,
    EMPTY_NEGATIVE
}
