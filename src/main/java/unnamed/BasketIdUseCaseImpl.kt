/*
 * Deletes the favorite order named by the request's basketId through the injected repository, and
 * maps a success to a new Response2.
 */
package unnamed

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Removes a favorite order of the user.
 */
class BasketIdUseCaseImpl : BasketIdUseCase, KoinComponent {
    private val repository: FavoriteOrderRepository by inject()

    override fun execute(request: BasketIdUseCase.Request) =
        repository.deleteFavoriteOrder(request.basketId)
            .convertToUseCaseResponse { BasketIdUseCase.Response2() }
}
