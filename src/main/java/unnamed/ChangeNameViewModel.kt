/*
 * Holds the first name, last name and e-mail of a profile edit form, keeps submitEnabled in step
 * with the two names, and on submit sends all three through the UpdateProfileUseCase held in
 * viewModel. On success it fires navigationEvent and then passes the returned profile to analytics
 * as user properties.
 */
package unnamed

import org.koin.core.inject

class ChangeNameViewModel : BaseViewModel() {
	val viewModel: UpdateProfileUseCase by inject()

	val firstName = yb("")
	val lastName = yb("")
	val email = yb("")
	val submitEnabled = wb(false)
	val navigationEvent = SingleEvent<Unit>()

	init {
		// Both listeners recompute from both names, so submit stays enabled only while neither
		// trimmed name is blank; email is never checked.
		addOnPropertyChanged(firstName) {
			submitEnabled.j(
				this.firstName.i().orEmpty().trim().isNotEmpty() &&
						this.lastName.i().orEmpty().trim().isNotEmpty()
			)
		}
		addOnPropertyChanged(lastName) {
			submitEnabled.j(
				this.lastName.i().orEmpty().trim().isNotEmpty() &&
						this.firstName.i().orEmpty().trim().isNotEmpty()
			)
		}
	}

	/**
	 * Sends whatever the fields hold when it is called; it never reads submitEnabled itself.
	 */
	fun submit() {
		// Null fields are sent as empty strings.
		val response = viewModel.execute(UpdateProfileUseCase.UpdateProfileRequest(
			firstName.i() ?: "",
			lastName.i() ?: "",
			email.i() ?: ""
		))
		response.subscribeHandlingErrors {
			trigger(navigationEvent)
			analytics.setUserProfileProperties(it.profile)
		}
	}

	fun updateName(firstName: String, lastName: String) {
		// Each call fires a listener, so submitEnabled ends correct whichever name is set last.
		this.lastName.j(lastName)
		this.firstName.j(firstName)
	}
}
