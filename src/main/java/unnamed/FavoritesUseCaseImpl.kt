/*
 * Fetches favorite orders from the injected FavoriteOrderRepository and converts the result with a
 * mapper that wraps the list in a Response; execute never reads the request.
 */
package unnamed

import com.jalroza.domain.models.FavoriteOrder
import com.jalroza.domain.utils.Status
import org.koin.core.KoinComponent
import org.koin.core.inject
import unnamed.FavoriteOrdersUseCase.Request
import unnamed.FavoriteOrdersUseCase.Response

class FavoritesUseCaseImpl : FavoriteOrdersUseCase, KoinComponent {
    private val service by inject<FavoriteOrderRepository>()
    override fun execute(request: Request): BehaviorRelay<Status<Response>> {
        return service.getFavoriteOrders().convertToUseCaseResponse(FavoritesMapper)
    }

    private object FavoritesMapper : (List<FavoriteOrder>) -> Response {
        override fun invoke(apiResponse: List<FavoriteOrder>): Response {
            return Response(apiResponse)
        }
    }
}
