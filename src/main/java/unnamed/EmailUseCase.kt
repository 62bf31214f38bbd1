/*
 * Declares a use case that takes an email address and returns an empty response.
 */
package unnamed

interface EmailUseCase : UseCase<EmailUseCase.Request, EmailUseCase.Response> {

    data class Request(
        val email: String
    ) : UseCase.Request()

    /**
     * Empty class
     */
    class Response : UseCase.Response()
}
