/*
 * Implements GetProfileUseCase by calling the injected CommerceRepository's getProfile, which
 * ignores the request, and wraps the result in a ProfileResponse.
 */
package unnamed

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Fetches the signed-in member's profile from the loyalty service.
 */
class UserProfileUseCase : GetProfileUseCase, KoinComponent {
    private val repository: CommerceRepository by inject()

    override fun execute(request: GetProfileUseCase.ProfileRequest) = repository.getProfile()
        .convertToUseCaseResponse { GetProfileUseCase.ProfileResponse(it) }
}
