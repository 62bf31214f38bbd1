package unnamed

class BirthdayViewModel : BaseViewModel() {
    val birthdayEvent: SingleEvent<Unit> = SingleEvent()
     val birthdayGuestEvent: SingleEvent<Unit> = SingleEvent()
     val loginPromptEvent = SingleEvent<Unit>()
     val signupPromptEvent = SingleEvent<Unit>()

    /**
     * The session counts as logged in only while UserSessionHolder has a current user.
     */
    fun isLoggedIn(): Boolean =
        UserSessionHolder.currentUser() != null

    /**
     * Fires only for guests; a logged-in user gets no event.
     */
    fun promptLogin(){
        if (!isLoggedIn()){
            trigger(loginPromptEvent)

        }
    }

    fun promptSignup(){
        if (!isLoggedIn()){
            trigger(signupPromptEvent)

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

    fun promptBirthdayGuest() {
        if (!isLoggedIn()) {
            trigger(birthdayGuestEvent)
        }
    }

    /**
     * Like the other prompts, this is a no-op when a user is logged in.
     */
    fun promptBirthday() {
        if (!isLoggedIn()) {
            trigger(birthdayEvent)
        }
    }
}
