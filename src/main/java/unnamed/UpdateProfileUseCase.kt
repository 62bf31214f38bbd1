/*
 * Declares a use case that takes profile fields and answers with a UserProfile.
 */
package unnamed

import com.jalroza.domain.models.UserProfile

interface UpdateProfileUseCase : UseCase<UpdateProfileUseCase.UpdateProfileRequest, UpdateProfileUseCase.Response> {
    /**
     * Every field defaults to null, so a caller can set any subset of the four.
     */
    data class UpdateProfileRequest(
        val firstName: String? = null,
        val lastName: String? = null,
        val email: String? = null,
        val birthday: String? = null
    ) : UseCase.Request()

    data class Response(val profile: UserProfile) : UseCase.Response()
}
