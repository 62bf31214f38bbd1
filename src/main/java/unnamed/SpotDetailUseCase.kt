/*
 * Declares the spot detail contract: a Request carrying an id yields a Response2 holding one Spot.
 */
package unnamed

import com.jalroza.domain.models.Spot

interface SpotDetailUseCase :
    UseCase<SpotDetailUseCase.Request, SpotDetailUseCase.Response2> {

    data class Request(
        val id: String
    ) : UseCase.Request()

    data class Response2(val spot: Spot) : UseCase.Response()
}
