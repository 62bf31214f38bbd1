/*
 * Use case that takes a user's names, password, phone number and email and returns an empty
 * response.
 */
package unnamed

interface RegisterUserUseCase : UseCase<RegisterUserUseCase.Request, RegisterUserUseCase.Response> {
	data class Request(
			val firstName: String,
			val lastName: String,
			val password: String,
			val phoneNumber: String,
			val email: String
	) : UseCase.Request()
	
	class Response : UseCase.Response()
}
