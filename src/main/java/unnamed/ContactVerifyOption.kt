/*
 * Three ErrorCode constants whose names point to email verification prompt text.
 */
package unnamed

enum class ContactVerifyOption : ErrorCode {
    EMAIL_VERIFY_TITLE,
    EMAIL_VERIFY_MESSAGE,
    EMAIL_VERIFY_POSITIVE
}
