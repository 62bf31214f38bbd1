package unnamed

import com.jalroza.domain.models.UserProfile

interface UpdateProfileUseCase : UseCase<UpdateProfileUseCase.Request, UpdateProfileUseCase.Response> {
    /**
     * Every field defaults to null, so callers can set only the fields they change.
     */
    data class Request(
        val firstName: String? = null,
        val lastName: String? = null,
        val email: String? = null,
        val birthday: String? = null
    ) : UseCase.Request()

    data class Response(val profile: UserProfile) : UseCase.Response()
}
