/*
 * Validation errors a birth date entry can report, exposed as EnumMessage.
 */
package unnamed

enum class BirthDateError : EnumMessage {
    INVALID_BIRTH_DATE,
    INELIGIBLE_BIRTH_DATE,
}
