/*
 * Declares a use case that takes an empty request and answers with a list of promos.
 */
package unnamed

import com.jalroza.domain.models.Promo

interface GetPromosUseCase : UseCase<GetPromosUseCase.Request, GetPromosUseCase.GetPromosResponse> {
    class Request : UseCase.Request()
    data class GetPromosResponse(val promos: List<Promo>) : UseCase.Response()
}
