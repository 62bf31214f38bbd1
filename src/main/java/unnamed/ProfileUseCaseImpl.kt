/*
 * Implements UpdateProfileUseCase by passing first name, last name, email and birthday, in that
 * order, to CommerceRepository.updateProfile and wrapping the result into an UpdateProfileUseCase
 * response.
 */
package unnamed

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Saves the given profile fields; the response carries the profile as the server now holds it.
 */
class ProfileUseCaseImpl : UpdateProfileUseCase, KoinComponent {
    private val repository: CommerceRepository by inject()

    override fun execute(request: UpdateProfileUseCase.UpdateProfileRequest) =
        repository.updateProfile(request.firstName, request.lastName, request.email, request.birthday)
            .convertToUseCaseResponse { UpdateProfileUseCase.Response(it) }
}
