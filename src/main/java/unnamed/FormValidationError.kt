/*
 * Validation errors for password length, email and phone number fields.
 */
package unnamed

enum class FormValidationError : ValidationError {
    PASSWORD_MINIMUM_LENGTH,
    INVALID_EMAIL,
    INVALID_PHONE_NUMBER
}
