/*
 * Fixes the request and response types of a UseCase: the request carries no fields, and the
 * response wraps exactly one UserProfile.
 */
package unnamed

import com.jalroza.domain.models.UserProfile

/**
 * The signed-in member's profile, with the code shown as the member QR code; an error when no one
 * is signed in.
 */
interface GetProfileUseCase : UseCase<GetProfileUseCase.ProfileRequest, GetProfileUseCase.ProfileResponse> {
    class ProfileRequest : UseCase.Request()
    data class ProfileResponse(val profile: UserProfile) : UseCase.Response()
}
