/*
 * Names the card number, expiry date, CVV and ZIP code validation failures.
 */
package unnamed

enum class CreditCardError : ValidationError{
    INVALID_CREDIT_CARD_NUMBER,
    INVALID_CREDIT_CARD_EXPIRATION_DATE,
    INVALID_CVV,
    INVALID_ZIP_CODE
}
