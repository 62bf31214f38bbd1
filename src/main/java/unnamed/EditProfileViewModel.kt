/*
 * Raises one-shot events asking the screen to edit the name or email, reset the password or add a
 * birthday. Each of these rechecks UserSessionHolder on every call. showAddBirthdayDialog instead
 * posts a ready-built alert on the inherited dialogEvent.
 */
package unnamed

class EditProfileViewModel : BaseViewModel() {
    val editNameEvent: SingleEvent<Unit> = SingleEvent()
     val editEmailEvent: SingleEvent<Unit> = SingleEvent()
     val resetPasswordEvent = SingleEvent<Unit>()
     val addBirthdayEvent = SingleEvent<Unit>()

    /**
     * The session counts as logged in only while UserSessionHolder has a current user.
     */
    fun isLoggedIn(): Boolean =
        UserSessionHolder.currentUser() != null

    /**
     * Fires only for guests; a logged-in user gets no event.
     */
    fun resetPassword(){
        if (!isLoggedIn()){
            trigger(resetPasswordEvent)

        }
    }

    /**
     * Raises only the event, not the alert; showAddBirthdayDialog is a separate path and is the
     * only birthday step without a login check.
     */
    fun addBirthday(){
        if (!isLoggedIn()){
            trigger(addBirthdayEvent)

        }
    }

    /**
     * Shows the add-birthday dialog regardless of login state, with only an OK button.
     */
    fun showAddBirthdayDialog() {
        triggerWith(
            dialogEvent,
            ErrorAlertDialog(
                title = MappedDialogString(BirthdayDialogText.ADD_BIRTHDAY_DIALOG_TITLE),
                message = MappedDialogString(BirthdayDialogText.ADD_BIRTHDAY_DIALOG_MESSAGE),
                positiveText = MappedDialogString(DialogResult.OK)
            )
        )
    }

    fun editEmail() {
        if (!isLoggedIn()) {
            trigger(editEmailEvent)
        }
    }

    /**
     * Like the other prompts, this is a no-op when a user is logged in.
     */
    fun editName() {
        if (!isLoggedIn()) {
            trigger(editNameEvent)
        }
    }
}
