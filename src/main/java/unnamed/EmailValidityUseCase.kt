/*
 * Use case contract: a Request carrying an email string, answered by a Response holding one
 * Boolean.
 */
package unnamed

interface EmailValidityUseCase : UseCase<EmailValidityUseCase.Request, EmailValidityUseCase.Response> {

    data class Request constructor(val email: String) : UseCase.Request()

    data class Response constructor(val email: Boolean) : UseCase.Response()
}
