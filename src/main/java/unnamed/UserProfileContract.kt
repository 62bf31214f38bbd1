/*
 * Use-case contract that takes a token and returns a UserProfile.
 */
package unnamed

import com.jalroza.domain.models.UserProfile

interface UserProfileContract: UseCase<UserProfileContract.Request, UserProfileContract.Response> {
    data class Request(val token: String) : UseCase.Request()
    data class Response(val profile: UserProfile) : UseCase.Response()
}
