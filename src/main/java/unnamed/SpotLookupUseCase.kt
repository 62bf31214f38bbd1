/*
 * Fetches a spot by the request id from the injected prediction repository. The resulting status
 * becomes a relay of spot-detail responses, with the payload passed through unchanged.
 */
package unnamed

import com.jalroza.domain.utils.Status
import org.koin.core.inject

class SpotLookupUseCase: SpotDetailUseCase, KoinAware {
    private val spotService: PredictionRepository by inject()

    override fun execute(request: SpotDetailUseCase.Request): BehaviorRelay<Status<SpotDetailUseCase.Response2>> {
        val spotStatus = spotService.fetchSpot(request.id)

        return spotStatus.convertToUseCaseResponse {
            SpotDetailUseCase.Response2(it)
        }
    }
}
