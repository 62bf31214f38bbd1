/*
 * Serves the profile-update use case by asking the favourite-order repository to create a
 * favourite order from the request's storeUid and referralCode, then wrapping each result in a
 * Response.
 */
package unnamed

import org.koin.core.KoinComponent

/**
 * The repository is resolved from the root scope on first use, not at construction.
 */
class FavoriteOrdersContractImpl : ProfileUpdateUseCase, KoinComponent {

    /**
     * getKoin is called at construction, so Koin must already be started when this is made.
     */
    private val rootScope = getKoin().rootScope
    private val repository: FavoriteOrderRepository by lazy {
        rootScope.get()
    }

    /**
     * Wraps the repository createFavoriteOrder result in the use case response type.
     */
    override fun execute(request: ProfileUpdateUseCase.Request) =
        repository.createFavoriteOrder(request.storeUid, request.referralCode).convertToUseCaseResponse { response ->
            ProfileUpdateUseCase.Response(
                response
            )
        }
}
