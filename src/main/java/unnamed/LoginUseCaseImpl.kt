/*
 * Passes the email, password and basket id to the repository, which Koin injects lazily, and maps
 * the result into this use case's Response.
 */
package unnamed

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Signs in with e-mail and password; the response carries the member's first name.
 */
class LoginUseCaseImpl : LoginUseCase, KoinComponent {
    private val repository: CommerceRepository by inject()

    override fun execute(request: LoginUseCase.Request) = repository.login(request.email, request.password, request.basketId)
        .convertToUseCaseResponse { LoginUseCase.Response(it) }
}
