/*
 * Declares the login use case types: email, password and an optional basketId in, and a nullable
 * stuff string out.
 */
package unnamed

interface LoginUseCase : UseCase<LoginUseCase.Request, LoginUseCase.Response> {
    data class Request(
        val email: String,
        val password: String,
        val basketId: String? = null
    ) : UseCase.Request()

    data class Response(
        val stuff: String?
    ) : UseCase.Response2()
}
