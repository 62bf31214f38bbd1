/*
 * Declares a use-case contract whose empty request yields a response holding a list of restaurant
 * strings.
 */
package unnamed

interface CurbsideRestaurantsUseCase : UseCase<CurbsideRestaurantsUseCase.CurbsideRestaurantsRequest, CurbsideRestaurantsUseCase.CurbsideRestaurantsResponse> {

    class CurbsideRestaurantsRequest : UseCase.Request()

    data class CurbsideRestaurantsResponse(val restaurants: List<String>) : UseCase.Response()
}
