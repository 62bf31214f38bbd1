/*
 * Six constants for email verification text, typed as ErrorCode.
 */
package unnamed

enum class EmailVerifyStrings: ErrorCode {
    EMAIL_VERIFY_TITLE,
    EMAIL_VERIFY_MESSAGE,
    EMAIL_VERIFY_POSITIVE,
    EMAIL_VERIFY_SIGN_OUT,
    EMAIL_VERIFY_NEGATIVE,
    EMAIL_VERIFY_REDEEM
}
