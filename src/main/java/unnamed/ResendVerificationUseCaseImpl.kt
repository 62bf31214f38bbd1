/*
 * Asks the commerce repository to send the verification e-mail and maps any success to an empty
 * response.
 */
package unnamed

import org.koin.core.KoinComponent
import org.koin.core.inject

class ResendVerificationUseCaseImpl : ResendVerificationUseCase, KoinComponent {
    private val repository: CommerceRepository by inject()

    override fun execute(request: ResendVerificationUseCase.Request) = repository.sendVerificationEmail()
        .convertToUseCaseResponse { ResendVerificationUseCase.Response() }
}
