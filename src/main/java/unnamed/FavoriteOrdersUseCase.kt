/*
 * Defines the request and response of a use case whose response carries favorite orders.
 */
package unnamed

import com.jalroza.domain.models.FavoriteOrder

interface FavoriteOrdersUseCase : UseCase<FavoriteOrdersUseCase.Request, FavoriteOrdersUseCase.Response> {

    class Request: UseCase.Request()
    data class Response(val orders: List<FavoriteOrder>) : UseCase.Response2()
}
