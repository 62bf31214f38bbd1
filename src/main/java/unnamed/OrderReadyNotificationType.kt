/*
 * Keys for the order-ready notification's header and content, typed as PreppingType.
 */
package unnamed

enum class OrderReadyNotificationType : PreppingType {
    ORDER_READY_HEADER,
    ORDER_READY_CONTENT,
}
