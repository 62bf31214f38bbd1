/*
 * Four EnumMessage constants naming field validation failures for length, email and names.
 */
package unnamed

enum class FieldValidationError : EnumMessage {
    INVALID_LENGTH,
    INVALID_EMAIL,
    INVALID_FIRST_NAME,
    INVALID_LAST_NAME
}
