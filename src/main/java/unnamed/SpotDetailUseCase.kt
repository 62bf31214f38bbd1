package unnamed

import com.jalroza.domain.models.Spot

/**
 * Looks up one spot by its id.
 */
interface SpotDetailUseCase :
    UseCase<SpotDetailUseCase.Request, SpotDetailUseCase.Response> {

    data class Request(
        val id: String
    ) : UseCase.Request()

    data class Response(val spot: Spot) : UseCase.Response()
}
