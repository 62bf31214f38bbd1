/*
 * Validation errors for a gift card entry: a bad card number or PIN.
 */
package unnamed

enum class GiftCardError: ValidationError {
    INVALID_GIFT_CARD_NUMBER, INVALID_PIN
}
