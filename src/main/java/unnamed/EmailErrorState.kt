/*
 * Both values implement EnumMessage, so either is accepted wherever an EnumMessage is expected.
 */
package unnamed

/**
 * Errors of the forgot-password email form.
 */
enum class EmailErrorState : EnumMessage {
    INVALID_EMAIL,
    GENERIC_ERROR
}
