/*
 * Names the add-birthday dialog's message and title as two ErrorCode constants.
 */
package unnamed

enum class BirthdayDialogText : ErrorCode {
    ADD_BIRTHDAY_DIALOG_MESSAGE,
    ADD_BIRTHDAY_DIALOG_TITLE;
}
