/*
 * Passes the request token to the injected CommerceRepository's connectWithFacebook and wraps each
 * result in a UserProfileContract.Response through convertToUseCaseResponse.
 */
package unnamed

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Signs in with the token of a Facebook login and answers with the member's profile.
 */
class UserProfileContractImpl : UserProfileContract, KoinComponent {
    private val repository: CommerceRepository by inject()

    override fun execute(request: UserProfileContract.Request) = repository.connectWithFacebook(request.token)
        .convertToUseCaseResponse { UserProfileContract.Response(it) }
}
