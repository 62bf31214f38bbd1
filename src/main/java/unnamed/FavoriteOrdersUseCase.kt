package unnamed

import org.koin.core.KoinComponent

/**
 * The repository is resolved from the root scope on first use, not at construction.
 */
class FavoriteOrdersUseCase : FavoriteOrdersUseCaseContract, KoinComponent {

    private val rootScope = getKoin().rootScope
    private val repository: FavoriteOrderRepository by lazy {
        rootScope.get()
    }

    /**
     * Wraps the repository search result in the use case response type.
     */
    override fun execute(request: FavoriteOrdersUseCaseContract.Request) =
        repository.searchFavoriteOrders(request.restaurantId, request.query).convertToUseCaseResponse { response ->
            FavoriteOrdersUseCaseContract.Response(
                response
            )
        }
}
