/*
 * Passes the request's id straight to the commerce repository and maps its success to a new, empty
 * Response.
 */
package unnamed

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Deletes the loyalty message with the request's id from the member's messages.
 */
class DeleteMessageUseCaseImpl : DeleteMessageUseCase, KoinComponent {
    private val repository: CommerceRepository by inject()

    override fun execute(request: DeleteMessageUseCase.Request) = repository.deleteMessage(request.id)
        .convertToUseCaseResponse { DeleteMessageUseCase.Response() }
}
