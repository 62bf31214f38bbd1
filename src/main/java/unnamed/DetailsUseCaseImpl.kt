package unnamed

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Deletes the loyalty message with the request's id from the member's messages.
 */
class DetailsUseCaseImpl : DetailsUseCase, KoinComponent {
    private val repository: CommerceRepository by inject()

    override fun execute(request: DetailsUseCase.Request) = repository.deleteMessage(request.id)
        .convertToUseCaseResponse { DetailsUseCase.Response() }
}
